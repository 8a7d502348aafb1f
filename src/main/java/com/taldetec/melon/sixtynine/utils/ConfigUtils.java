/*
 * Looks up a string in the application's manifest meta-data. It returns null when the package
 * lookup fails, when the application has no meta-data at all, or when the key is absent.
 */
package com.taldetec.melon.sixtynine.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads a value of the manifest's application meta-data.
 */
public class ConfigUtils {

    public static String getString(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
