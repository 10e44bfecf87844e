/*
 * Holds the database file name, the schema version and the SQL for the single fuel table.
 */
package com.sellalia.fccalculator.db;

/**
 * 与数据表相关
 * @ClassName: DBInfo
 */
public class DBInfo {

	public static class DB {
		public static final String DB_NAME = "fuel_consumption.db";
		/**
		 * Raising this makes DBHelper drop and rebuild the table.
		 */
		public static final int DB_VERSION = 1;// 数据库版本号
	}

	/**
	 * Every value column is text, so stored numbers come back as strings.
	 */
	public static class Table {
		/**
		 * 表名
		 */
		public static final String FUEL_INFO_TB_NAME = "fuel_consumption_table";
		/**
		 * 创建表
		 */
		public static final String FUEL_INFO_CREATE = "CREATE TABLE IF NOT EXISTS "
				+ FUEL_INFO_TB_NAME
				+ " ( _id INTEGER PRIMARY KEY,oilPrice text,oilMass text,oilTotalPrice text,fuelConsumption text,time text,spendKm text)";
		/**
		 * 删除数据表语句
		 */
		public static final String FUEL_INFO_DROP = "DROP TABLE "
				+ FUEL_INFO_TB_NAME;
	}
}
