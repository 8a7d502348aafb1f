/*
 * Shows a short toast, falling back to the context from BaseApplication when the caller gives
 * none.
 */
package com.taldetec.melon.sixtynine.utils;

import android.content.Context;
import android.widget.Toast;

import com.taldetec.melon.sixtynine.base.BaseApplication;

public class ToastUtils {

    public static void show(String message) {
        show(BaseApplication.getContext(), message);
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
