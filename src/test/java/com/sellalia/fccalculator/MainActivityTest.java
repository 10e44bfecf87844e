/*
 * Drives MainActivity under Robolectric through its four-tab bottom bar and the Back key. The tab
 * arrays are parallel and indexed by tab position 0 to 3. assertSelected walks them to check that
 * exactly the chosen tab has the highlight colour, the pressed icon and a shown page. Each click
 * is followed by idling the main looper, so fragment transactions complete before views are
 * checked.
 */
package com.sellalia.fccalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start, its four tabs and the double Back that leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Order is calculator 0, record 1, the about_layout tab that holds the charts 2, and setting
	 * 3; every other array uses it.
	 */
	private static final int[] TABS = { R.id.calculator_layout, R.id.record_layout, R.id.about_layout, R.id.setting_layout };
	private static final int[] TEXTS = { R.id.calculator_text, R.id.record_text, R.id.about_text, R.id.setting_text };
	private static final int[] IMAGES = { R.id.calculator_image, R.id.record_image, R.id.about_image, R.id.setting_image };
	private static final int[] PRESSED = { R.drawable.calculator_menu_pressed, R.drawable.record_menu_pressed, R.drawable.about_menu_pressed, R.drawable.setting_menu_pressed };
	private static final int[] NORMAL = { R.drawable.calculator_menu_normal, R.drawable.record_menu_normal, R.drawable.about_menu_normal, R.drawable.setting_menu_normal };
	/** A view that only the tab's fragment holds. */
	private static final int[] PAGES = { R.id.calculatorOneBtn, R.id.record_count_btn, R.id.tips_tv, R.id.setting_title };

	/**
	 * Starts the app as its launcher does and writes a picture of the first screen to
	 * target/main_screen.png.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void startsOnCalculatorTab() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertSelected(activity, 0);

		View decor = activity.getWindow().getDecorView();
		// The decor view has a size only because setupActivity ran layout, and createBitmap
		// rejects a zero width or height. NATIVE graphics mode makes draw put real pixels in the
		// bitmap.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The target folder must already exist, or FileOutputStream throws FileNotFoundException.
		FileOutputStream out = new FileOutputStream(new File("target/main_screen.png"));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	@Test
	public void eachTabShowsOnlyItsFragment() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		// The order visits every tab and also returns to tabs shown before, 0 and 2, so both first
		// visits and returns are checked.
		for (int tab : new int[] { 1, 2, 3, 0, 2 }) {
			activity.findViewById(TABS[tab]).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertSelected(activity, tab);
		}

		// a recreated screen, as after rotation, takes back its four fragments and adds none
		activity = controller.recreate().get();
		shadowOf(Looper.getMainLooper()).idle();
		// Four children means one fragment per tab. The selection falls back to tab 0 even though
		// tab 2 was chosen last.
		assertEquals(4, ((ViewGroup) activity.findViewById(R.id.content)).getChildCount());
		assertSelected(activity, 0);
	}

	@Test
	public void secondBackWithinTwoSecondsFinishes() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The two presses come with no delay between them, well inside the two seconds.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	private static void assertSelected(MainActivity activity, int selected) {
		int blue = activity.getResources().getColor(R.color.light_blue);
		for (int i = 0; i < TABS.length; i++) {
			TextView text = (TextView) activity.findViewById(TEXTS[i]);
			// Only the selected tab's label may be light blue.
			assertEquals(i == selected, text.getCurrentTextColor() == blue);
			ImageView image = (ImageView) activity.findViewById(IMAGES[i]);
			assertEquals(i == selected ? PRESSED[i] : NORMAL[i], shadowOf(image.getDrawable()).getCreatedFromResId());
			View page = activity.findViewById(PAGES[i]);
			// A tab whose fragment has not been created has no such view, hence the null check. A
			// created but hidden fragment fails isShown.
			assertEquals(i == selected, page != null && page.isShown());
		}
	}
}
