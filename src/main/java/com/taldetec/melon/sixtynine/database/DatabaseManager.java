package com.taldetec.melon.sixtynine.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldetec.melon.sixtynine.bean.dao.History;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the context and obtains the shared helper; keeps the search history in Gold.db.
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

    /**
     * Saves a keyword as the newest entry; an earlier entry of the same keyword is dropped.
     */
    public void saveHistory(String searchName) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete("History", "searchName = ?", new String[]{searchName});
        ContentValues values = new ContentValues();
        values.put("searchName", searchName);
        db.insert("History", null, values);
    }

    /**
     * The saved keywords, newest first.
     */
    public List<History> getHistories() {
        List<History> histories = new ArrayList<>();
        Cursor cursor = dbHelper.getReadableDatabase()
                .query("History", new String[]{"searchName"}, null, null, null, null, "_id DESC");
        while (cursor.moveToNext()) {
            histories.add(new History(cursor.getString(0)));
        }
        cursor.close();
        return histories;
    }
}
