/*
 * Each test starts MainActivity, types into one mode's three fields through calculate and follows
 * the started intent into a CalculatorResultActivity built from it, so field parsing, the derived
 * figures and the database write are checked end to end. Both modes describe the same trip, so
 * they share assertResults, and the save test reads the stored row back through DBService.
 */
package com.sellalia.fccalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.sellalia.fccalculator.bean.FuelConsumption;
import com.sellalia.fccalculator.service.DBService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The calculator tab's two modes and the result screen they open, up to saving the record.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

	private MainActivity main;

	@Before
	public void setUp() {
		main = Robolectric.setupActivity(MainActivity.class);
	}

	@Test
	public void modeOneShowsTheThreeResults() {
		// Mode one takes distance, fuel and price: 500 km on 40 at 7.5.
		assertResults(calculate(R.id.calculatorOneBtn, R.id.spendkmOneEt, "500", R.id.oilMassEt, "40", R.id.oilPriceOneEt, "7.5"));
	}

	@Test
	public void modeTwoShowsTheSameResults() {
		// Mode two takes money instead of fuel: 300 at 7.5 buys 40, the same trip as mode one.
		assertResults(calculate(R.id.calculatorTwoBtn, R.id.spendkmTwoEt, "500", R.id.oilMoneyEt, "300", R.id.oilPriceTwoEt, "7.5"));
	}

	@Test
	public void emptyOrBadFieldShowsHintAndResetClearsOnlyItsMode() {
		assertNull(calculate(R.id.calculatorOneBtn, R.id.spendkmOneEt, "500", R.id.oilMassEt, "", R.id.oilPriceOneEt, "7.5"));
		// A missing field shows the incomplete-input toast and opens no result screen.
		assertEquals("填写不完整，无法计算！", ShadowToast.getTextOfLatestToast());
		assertNull(calculate(R.id.calculatorTwoBtn, R.id.spendkmTwoEt, "", R.id.oilMoneyEt, "300", R.id.oilPriceTwoEt, "7.5"));
		// A lone "." fills the field but does not parse, so the other toast shows.
		assertNull(calculate(R.id.calculatorOneBtn, R.id.spendkmOneEt, "500", R.id.oilMassEt, ".", R.id.oilPriceOneEt, "7.5"));
		assertEquals("填写有误，无法计算！", ShadowToast.getTextOfLatestToast());
		assertNull(calculate(R.id.calculatorTwoBtn, R.id.spendkmTwoEt, "500", R.id.oilMoneyEt, "300", R.id.oilPriceTwoEt, "."));
		// Four rejected taps, four toasts.
		assertEquals(4, ShadowToast.shownToastCount());

		main.findViewById(R.id.resetOneBtn).performClick();
		assertEquals("", text(R.id.spendkmOneEt));
		assertEquals("", text(R.id.oilPriceOneEt));
		// Mode two keeps the 300 typed earlier, because each reset clears only its own fields.
		assertEquals("300", text(R.id.oilMoneyEt));
		main.findViewById(R.id.resetTwoBtn).performClick();
		assertEquals("", text(R.id.oilMoneyEt));
		assertEquals("", text(R.id.oilPriceTwoEt));
	}

	@Test
	public void saveStoresTheChosenTime() {
		CalculatorResultActivity result = calculate(R.id.calculatorOneBtn, R.id.spendkmOneEt, "500", R.id.oilMassEt, "40", R.id.oilPriceOneEt, "7.5");
		TextView saveDateTv = (TextView) result.findViewById(R.id.saveDateTv);
		assertTrue(saveDateTv.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

		saveDateTv.performClick();
		// The date click opens a dialog with date and time pickers; month 0 set below is January.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(2020, 0, 5);
		TimePicker timePicker = (TimePicker) dialog.findViewById(R.id.time_picker);
		timePicker.setCurrentHour(9);
		timePicker.setCurrentMinute(5);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs work posted to the main looper so the label update after the positive button lands
		// before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2020-01-05  9:5:30", saveDateTv.getText().toString());

		result.findViewById(R.id.saveResultRecordBtn).performClick();
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		List<FuelConsumption> records = new DBService(result).findAllFuelConsumptionRecord();
		assertEquals(1, records.size());
		FuelConsumption fc = records.get(0);
		assertEquals("7.5", fc.getOilPrice());
		// 40 × 7.5 = 300, stored with three decimals.
		assertEquals("300.000", fc.getOilTotalPrice());
		assertEquals("40", fc.getOilMass());
		// Fuel per 100 km: 40 / 500 × 100 = 8, also stored with three decimals.
		assertEquals("8.000", fc.getFuelConsumption());
		assertEquals("2020-01-05  9:5:30", fc.getTime());
		assertEquals("500", fc.getSpendKm());

		result.findViewById(R.id.calculatorResultBackBtn).performClick();
		assertTrue(result.isFinishing());
	}

	/**
	 * Fills one mode's three fields, taps its button and opens the result screen it starts, or
	 * returns null when it starts none.
	 */
	private CalculatorResultActivity calculate(int button, int first, String firstText, int second, String secondText, int third, String thirdText) {
		((EditText) main.findViewById(first)).setText(firstText);
		((EditText) main.findViewById(second)).setText(secondText);
		((EditText) main.findViewById(third)).setText(thirdText);
		main.findViewById(button).performClick();
		// Null when the tap started nothing, which is how rejected input shows up here.
		Intent intent = shadowOf(main).getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		assertEquals(CalculatorResultActivity.class.getName(), intent.getComponent().getClassName());
		// setup runs create, start and resume, so the result views are already filled when this
		// returns.
		return Robolectric.buildActivity(CalculatorResultActivity.class, intent).setup().get();
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	private static void assertResults(CalculatorResultActivity result) {
		// 500 / 40 = 12.5 km per unit of fuel.
		assertEquals("12.500公里", ((TextView) result.findViewById(R.id.kmResultTv)).getText().toString());
		assertEquals("8.000公升", ((TextView) result.findViewById(R.id.oilKmResultTv)).getText().toString());
		// 300 / 500 = 0.6 per km, and the format drops the leading zero.
		assertEquals(".600元", ((TextView) result.findViewById(R.id.oilPriceResultTv)).getText().toString());
		// The save button shows for a fresh calculation.
		assertEquals(View.VISIBLE, result.findViewById(R.id.saveResultRecordBtn).getVisibility());
	}
}
