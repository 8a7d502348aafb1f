package com.taldetec.melon.sixtynine.database;

import android.content.Context;

/**
 * Stores the context and obtains the shared helper.
 */
public class DatabaseManager {

    private GoldOpenHelper dbHelper;
    private Context context;

    public DatabaseManager(Context context) {
        this.context = context;
        // The helper keeps whichever context reached getInstance first, so this context may not be
        // the one it uses.
        dbHelper = GoldOpenHelper.getInstance(context);
    }
}
