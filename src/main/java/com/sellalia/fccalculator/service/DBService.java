/*
 * Saves and reads fuel records in one SQLite table through DBHelper. Each call opens its own
 * database, does its work and closes it, so no connection is held between calls. Both finders go
 * through findRecords, differing only in order and row limit, and every column is copied into a
 * FuelConsumption as a string.
 */
package com.sellalia.fccalculator.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sellalia.fccalculator.bean.FuelConsumption;
import com.sellalia.fccalculator.db.DBHelper;
import com.sellalia.fccalculator.db.DBInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 油耗记录的数据库操作
 * @ClassName: DBService
 */
public class DBService {

	private DBHelper dbHelper;

	public DBService(Context context) {
		dbHelper = new DBHelper(context);
	}

	/**
	 * Inserts one record; oilKm is stored as the fuelConsumption column and dateTime as time.
	 * 
	 * @return the new row id, or -1 when the insert failed
	 */
	public long addToDB(String oilPrice, String oilTotalPrice, String oilMass,
			String oilKm, String dateTime, String spendKm) {
		ContentValues values = new ContentValues();
		values.put("oilPrice", oilPrice);
		values.put("oilTotalPrice", oilTotalPrice);
		values.put("oilMass", oilMass);
		values.put("fuelConsumption", oilKm);
		values.put("time", dateTime);
		values.put("spendKm", spendKm);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// A null nullColumnHack is fine here because values always holds six columns.
		long id = db.insert(DBInfo.Table.FUEL_INFO_TB_NAME, null, values);
		db.close();
		return id;
	}

	/**
	 * 查询所有记录，按保存的先后排列
	 */
	public List<FuelConsumption> findAllFuelConsumptionRecord() {
		// No limit: every row, oldest id first; an empty table gives an empty list.
		return findRecords("_id ASC", null);
	}

	/**
	 * 查询最近10次记录，最新的在前
	 */
	public List<FuelConsumption> findTenFuelConsumptionRecord() {
		// The limit is passed as SQL text and yields the newest ten by id, or fewer when the table
		// holds fewer.
		return findRecords("_id DESC", "10");
	}

	private List<FuelConsumption> findRecords(String orderBy, String limit) {
		List<FuelConsumption> list = new ArrayList<FuelConsumption>();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.query(DBInfo.Table.FUEL_INFO_TB_NAME, null, null,
				null, null, null, orderBy, limit);
		while (cursor.moveToNext()) {
			FuelConsumption fc = new FuelConsumption();
			// _id is read with getString, so the integer key comes back as text, such as "1".
			fc.setId(cursor.getString(cursor.getColumnIndex("_id")));
			fc.setOilPrice(cursor.getString(cursor.getColumnIndex("oilPrice")));
			fc.setOilMass(cursor.getString(cursor.getColumnIndex("oilMass")));
			fc.setOilTotalPrice(cursor.getString(cursor.getColumnIndex("oilTotalPrice")));
			fc.setFuelConsumption(cursor.getString(cursor.getColumnIndex("fuelConsumption")));
			fc.setTime(cursor.getString(cursor.getColumnIndex("time")));
			fc.setSpendKm(cursor.getString(cursor.getColumnIndex("spendKm")));
			list.add(fc);
		}
		cursor.close();
		db.close();
		return list;
	}
}
