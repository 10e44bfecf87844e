/*
 * Saves twelve records through DBService and checks both queries: every record comes back in save
 * order with ids 1 to 12, and the ten-record query returns the latest ten, newest first.
 */
package com.sellalia.fccalculator;

import static org.junit.Assert.assertEquals;

import com.sellalia.fccalculator.bean.FuelConsumption;
import com.sellalia.fccalculator.service.DBService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DBService's two queries: all records in the order saved, and the ten latest, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class DBServiceTest {

	@Test
	public void findsAllInOrderAndTheTenLatestNewestFirst() {
		DBService service = new DBService(RuntimeEnvironment.getApplication());
		for (int i = 1; i <= 12; i++) {
			// addToDB returns the new row's id, counted from 1, so the i-th save returns i.
			assertEquals(i, service.addToDB("7.5", "300", "40", "8.000", "time" + i, String.valueOf(i)));
		}

		List<FuelConsumption> all = service.findAllFuelConsumptionRecord();
		assertEquals(12, all.size());
		for (int i = 0; i < 12; i++) {
			assertEquals(String.valueOf(i + 1), all.get(i).getId());
			assertEquals("time" + (i + 1), all.get(i).getTime());
		}

		List<FuelConsumption> ten = service.findTenFuelConsumptionRecord();
		assertEquals(10, ten.size());
		for (int i = 0; i < 10; i++) {
			// Distances were saved as 1 to 12, so the newest ten read 12 down to 3; records 1 and
			// 2 fall outside.
			assertEquals(String.valueOf(12 - i), ten.get(i).getSpendKm());
		}
	}
}
