/*
 * Answers two yes/no questions: whether the stored login state is the string "true", and whether a
 * package with the hard-coded id is installed.
 */
package com.taldetec.melon.sixtynine.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class LoginHelper {

    public static boolean isLogin() {
        // A missing or "false" entry both mean logged out.
        return "true".equals(PrefsManager.getInstance().getString(PrefsManager.PrefKey.LOGINSTATE, ""));
    }

    public static boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
