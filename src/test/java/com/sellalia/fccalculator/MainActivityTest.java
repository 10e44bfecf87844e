package com.sellalia.fccalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsOnCalculatorTab() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		TextView text = (TextView) activity.findViewById(R.id.calculator_text);
		assertEquals(activity.getResources().getColor(R.color.light_blue), text.getCurrentTextColor());
		assertTrue(activity.findViewById(R.id.calculatorOneBtn).isShown());
	}
}
