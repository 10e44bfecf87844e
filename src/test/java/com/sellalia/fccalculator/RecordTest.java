/*
 * Checks the record tab under Robolectric, with two records saved in setUp before the tab opens.
 * It covers the list rows and their colours, the refresh on resume, reopening a record in
 * CalculatorResultActivity, and the totals in RecordMsgActivity. Robolectric does not start
 * activities itself, so each screen opened by a click is read from the shadow's next started
 * intent and then built from it.
 */
package com.sellalia.fccalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sellalia.fccalculator.service.DBService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The record tab's list, a record reopened from it, and the statistics screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

	private ActivityController<MainActivity> controller;
	private MainActivity main;
	private ListView list;

	/**
	 * Two records as the calculator saves them: 500 km, 40 L, 7.5 (mode one) and 300 km, 300 paid,
	 * 7.5 (mode two); then the record tab is opened.
	 */
	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
		DBService service = new DBService(main);
		// Mode one: 40 L over 500 km gives 8.000 per 100 km, and 40 × 7.5 = 300.000 paid.
		service.addToDB("7.5", "300.000", "40", "8.000", "2020-01-05 09:05:30", "500");
		// Mode two: 300 paid at 7.5 gives 40.000 L, and 40 / 300 × 100 = 13.333.
		service.addToDB("7.5", "300", "40.000", "13.333", "2020-01-06 10:00:00", "300");
		main.findViewById(R.id.record_layout).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		list = (ListView) main.findViewById(R.id.record_lv);
	}

	@Test
	public void listShowsEachRecordInAlternatingRows() {
		// Rows follow save order, so row 0 is the 500 km record.
		assertEquals(2, list.getChildCount());
		View first = list.getChildAt(0);
		assertEquals("油耗:8.000", text(first, R.id.record_lv_item_fc));
		assertEquals("油量:40公升", text(first, R.id.record_lv_item_oilMass));
		assertEquals("油价:7.5", text(first, R.id.record_lv_oilPrice));
		assertEquals("300.000(总花费)", text(first, R.id.record_lv_item_oilTotalPrice));
		assertEquals("时间:2020-01-05 09:05:30", text(first, R.id.record_lv_item_time));
		assertEquals("里程:500km", text(first, R.id.record_lv_spendKm));
		assertEquals("里程:300km", text(list.getChildAt(1), R.id.record_lv_spendKm));
		// Adjacent rows must differ in background colour.
		assertNotEquals(rowColor(0), rowColor(1));

		// a record saved while another screen was in front shows when the app comes back
		new DBService(main).addToDB("7.0", "70", "10", "10.000", "2020-01-07 08:00:00", "100");
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, list.getAdapter().getCount());
	}

	@Test
	public void tappedRecordReopensWithoutSaveButton() {
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent intent = shadowOf(main).getNextStartedActivity();
		CalculatorResultActivity result = Robolectric.buildActivity(CalculatorResultActivity.class, intent).setup().get();
		// 500 km / 40 L = 12.500 km per litre. The cost per km, 7.5 × 8.000 / 100 = 0.6, is
		// expected without its leading zero.
		assertEquals("12.500公里", text(result.getWindow().getDecorView(), R.id.kmResultTv));
		assertEquals("8.000公升", text(result.getWindow().getDecorView(), R.id.oilKmResultTv));
		assertEquals(".600元", text(result.getWindow().getDecorView(), R.id.oilPriceResultTv));
		assertEquals("2020-01-05 09:05:30", text(result.getWindow().getDecorView(), R.id.saveDateTv));
		// A reopened record must not offer to be saved again.
		assertEquals(View.GONE, result.findViewById(R.id.saveResultRecordBtn).getVisibility());
	}

	@Test
	public void statisticsSumAndAverageAllRecords() throws InterruptedException {
		main.findViewById(R.id.record_count_btn).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		RecordMsgActivity msg = Robolectric.buildActivity(RecordMsgActivity.class, intent).setup().get();
		View decor = msg.getWindow().getDecorView();
		// the sums are worked out on a thread of their own and shown through the main looper
		for (int i = 0; i < 500 && text(decor, R.id.spendkmTotalTv).isEmpty(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("800.000KM", text(decor, R.id.spendkmTotalTv));
		assertEquals("600.000RMB", text(decor, R.id.oilPriceTotalTv));
		assertEquals("80.000L", text(decor, R.id.oilMassTotalTv));
		// 10.666 matches the mean of the stored consumptions, (8.000 + 13.333) / 2, not total
		// litres over total km, which would give 10.000.
		assertEquals("10.666L/KM", text(decor, R.id.fcTotoalTv));
		// 600 paid over 80 litres gives 7.500 per litre.
		assertEquals("7.500RMB/L", text(decor, R.id.oilPriceAverageTotalTv));
	}

	private int rowColor(int position) {
		View row = list.getChildAt(position).findViewById(R.id.record_list_item_layout);
		// getCurrent picks the background's drawable for the row's present state, and that
		// drawable must be a plain ColorDrawable.
		return ((ColorDrawable) row.getBackground().getCurrent()).getColor();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
