/*
 * Opens Gold.db through SQLiteOpenHelper and, when the file is first created, builds a User table
 * and a History table, each keyed by an autoincrementing _id; callers share one helper through
 * getInstance.
 */
package com.taldetec.melon.sixtynine.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GoldOpenHelper extends SQLiteOpenHelper {

    private static GoldOpenHelper instance;

    private static final String DB_NAME = "Gold.db";
    private static final int DB_VERSION = 1;

    private final String createTableSql = "CREATE TABLE User (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "name VARCHAR2," +
            "avatar BLOB)";

    private final String createHistorySql = "CREATE TABLE History (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "searchName TEXT)";

    /**
     * Only the first call's context is used; every later call returns that same helper whatever
     * context it passes.
     */
    public static GoldOpenHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GoldOpenHelper(context);
        }
        return instance;
    }

    public GoldOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * onCreate runs only when Gold.db does not yet exist, so edits to these statements reach fresh
     * databases only; an existing file is handed to onUpgrade once DB_VERSION rises.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
        db.execSQL(createHistorySql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
