/*
 * Compares each DisplayUtil getter with the DisplayMetrics of a Robolectric activity's resources:
 * width, height, their product as the screen size, density and both dpi values.
 */
package com.sellalia.fccalculator.util;

import static org.junit.Assert.*;

import android.app.Activity;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tests that DisplayUtil reports the display metrics of the context it is given. */
@RunWith(RobolectricTestRunner.class)
public class DisplayUtilTest {

	@Test
	public void readsTheDisplayMetrics() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		// Sizes are checked as positive first, so the width, height and product checks cannot pass
		// on zeros alone.
		assertTrue(dm.widthPixels > 0 && dm.heightPixels > 0);
		assertEquals(dm.widthPixels, DisplayUtil.getScreenWidth(activity));
		assertEquals(dm.heightPixels, DisplayUtil.getScreenHeight(activity));
		assertEquals(dm.widthPixels * dm.heightPixels, DisplayUtil.getScreenSize(activity));
		// A delta of 0 demands the exact float.
		assertEquals(dm.density, DisplayUtil.getDensity(activity), 0f);
		assertEquals(dm.xdpi, DisplayUtil.getXDpi(activity), 0f);
		assertEquals(dm.ydpi, DisplayUtil.getYDpi(activity), 0f);
	}
}
