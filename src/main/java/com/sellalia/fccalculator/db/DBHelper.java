/*
 * Opens the SQLite database named and versioned by DBInfo and creates the fuel table on first use.
 * When DB_VERSION is raised it drops that table and creates it again, which discards every stored
 * record.
 */
package com.sellalia.fccalculator.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据帮助类
 * @ClassName: DBHelper
 */
public class DBHelper extends SQLiteOpenHelper {

	public DBHelper(Context context) {
		super(context, DBInfo.DB.DB_NAME, null, DBInfo.DB.DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(DBInfo.Table.FUEL_INFO_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL(DBInfo.Table.FUEL_INFO_DROP);
		onCreate(db);
	}

}
