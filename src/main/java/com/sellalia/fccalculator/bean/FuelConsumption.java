/*
 * Carries one fuel record as plain strings whose field names match the text columns in DBInfo's
 * create statement, with id in place of _id. It does no parsing or checks, so numbers keep
 * whatever text form they were given.
 */
package com.sellalia.fccalculator.bean;

/**
 * 实体类对应数据库表字段
 * @ClassName: FuelConsumption
 */
public class FuelConsumption {
	/**
	 * Kept as a String even though the _id column is an INTEGER key.
	 */
	private String id;
	private String oilPrice;// 油价
	private String oilMass;// 油量
	private String oilTotalPrice;// 总金额
	private String fuelConsumption;// 油耗
	private String time;//计算的时间
	private String spendKm;//用户输入的里程
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getSpendKm() {
		return spendKm;
	}
	public void setSpendKm(String spendKm) {
		this.spendKm = spendKm;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getFuelConsumption() {
		return fuelConsumption;
	}
	public void setFuelConsumption(String fuelConsumption) {
		this.fuelConsumption = fuelConsumption;
	}
	public String getOilPrice() {
		return oilPrice;
	}
	public void setOilPrice(String oilPrice) {
		this.oilPrice = oilPrice;
	}
	public String getOilTotalPrice() {
		return oilTotalPrice;
	}
	public void setOilTotalPrice(String oilTotalPrice) {
		this.oilTotalPrice = oilTotalPrice;
	}
	public String getOilMass() {
		return oilMass;
	}
	public void setOilMass(String oilMass) {
		this.oilMass = oilMass;
	}
	
}
