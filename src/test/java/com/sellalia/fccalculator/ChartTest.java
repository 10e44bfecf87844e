/*
 * Runs the app under Robolectric and checks the charts built from saved fuel records: the tip when
 * there are none, the two line charts on the chart tab, their refresh after pause and resume, and
 * the intent for the full trend chart. addRecords writes rows through DBService before the tab
 * builds its charts or before a resume reloads them. dataset pulls the dataset out of the chart
 * view by reflection, and assertSeries checks its points against the same arithmetic that
 * addRecords used.
 */
package com.sellalia.fccalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.sellalia.fccalculator.service.DBService;
import com.sellalia.fccalculator.view.AverageTemperatureChart;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalActivity;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The chart tab's tip and two line charts, and the trend chart intent.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {

	@Test
	public void noRecordsShowsTheTip() {
		MainActivity main = openChartTab(Robolectric.buildActivity(MainActivity.class).setup());
		assertEquals(View.VISIBLE, main.findViewById(R.id.tips_tv).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.layout_one).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.layout_two).getVisibility());
	}

	@Test
	public void chartsPlotTheFirstTwelveRecords() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		addRecords(controller.get(), 1, 3);
		MainActivity main = openChartTab(controller);
		assertEquals(View.GONE, main.findViewById(R.id.tips_tv).getVisibility());
		// layout_one holds two series, litres then price; layout_two holds consumption.
		XYMultipleSeriesDataset press = dataset(main, R.id.layout_one);
		assertEquals(2, press.getSeriesCount());
		// Records 1 to 3 give 41, 42 and 43 litres, prices 7.1 to 7.3 and consumptions 8.5, 9 and
		// 9.5, at x = 1, 2 and 3.
		assertSeries(press.getSeriesAt(0), "油量", 3, 40, 1);
		assertSeries(press.getSeriesAt(1), "油价", 3, 7, 0.1);
		assertSeries(dataset(main, R.id.layout_two).getSeriesAt(0), "油耗", 3, 8, 0.5);

		// records saved while another screen was in front show when the app comes back
		addRecords(main, 4, 14);
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		// Fourteen records now exist, but the series stops at twelve points, the last being 8 + 12
		// / 2 = 14. dataset also asserts a single child, so the reload must replace the old chart
		// view rather than add a second one.
		assertSeries(dataset(main, R.id.layout_two).getSeriesAt(0), "油耗", 12, 8, 0.5);
	}

	@Test
	public void trendChartIntentOpensFourSeriesNewestFirst() {
		Context context = Robolectric.setupActivity(MainActivity.class);
		addRecords(context, 1, 3);
		Intent intent = new AverageTemperatureChart().execute(context);
		assertEquals(GraphicalActivity.class.getName(), intent.getComponent().getClassName());
		XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) intent.getSerializableExtra(ChartFactory.DATASET);
		String[] titles = { "油耗", "油价", "里程", "油量" };
		assertEquals(4, dataset.getSeriesCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], dataset.getSeriesAt(i).getTitle());
			assertEquals(3, dataset.getSeriesAt(i).getItemCount());
		}
		// the newest record, the third, comes first
		assertEquals(9.5, dataset.getSeriesAt(0).getY(0), 0.0001);
		// Unlike the tab's charts, whose first x is 1, the trend chart starts at x = 0.
		assertEquals(0.0, dataset.getSeriesAt(0).getX(0), 0.0001);
		assertEquals(500.0, dataset.getSeriesAt(2).getY(0), 0.0001);
		// panning and zooming reach the 500 km that the distance series holds
		XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) intent.getSerializableExtra(ChartFactory.RENDERER);
		// Index 3 is the upper y bound in the library's [xMin, xMax, yMin, yMax] limits array.
		assertTrue(((double[]) ReflectionHelpers.getField(renderer, "mPanLimits"))[3] >= 500);
		assertTrue(((double[]) ReflectionHelpers.getField(renderer, "mZoomLimits"))[3] >= 500);

		// The chart activity takes its title from the intent's title extra.
		GraphicalActivity chart = Robolectric.buildActivity(GraphicalActivity.class, intent).setup().get();
		assertEquals("油耗趋势图", chart.getTitle().toString());
	}

	/**
	 * Saves records i = from..to in order: 500 km, 40 + i litres, price 7 + i / 10, consumption
	 * 8 + i / 2.
	 */
	private static void addRecords(Context context, int from, int to) {
		DBService service = new DBService(context);
		for (int i = from; i <= to; i++) {
			// Arguments run price, total paid, litres, consumption, time and distance. The day is
			// i % 10, so record 10 gets day 0; times are not checked here.
			service.addToDB(String.valueOf(7 + i / 10.0), "300", String.valueOf(40 + i),
					String.valueOf(8 + i / 2.0), "2020-01-0" + (i % 10), "500");
		}
	}

	private static MainActivity openChartTab(ActivityController<MainActivity> controller) {
		// about_layout is the chart tab's button. Idling lets the fragment transaction finish
		// before any view is looked up.
		controller.get().findViewById(R.id.about_layout).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return controller.get();
	}

	private static XYMultipleSeriesDataset dataset(MainActivity main, int layout) {
		LinearLayout chartLayout = (LinearLayout) main.findViewById(layout);
		// More than one child would mean a refresh added a chart instead of replacing it.
		assertEquals(1, chartLayout.getChildCount());
		return ReflectionHelpers.getField((GraphicalView) chartLayout.getChildAt(0), "mDataset");
	}

	/**
	 * Point i (from 0) of the series stands at x = i + 1 with the value first + i * step.
	 */
	private static void assertSeries(XYSeries series, String title, int count, double first, double step) {
		assertEquals(title, series.getTitle());
		assertEquals(count, series.getItemCount());
		for (int i = 0; i < count; i++) {
			assertEquals(i + 1, series.getX(i), 0.0001);
			// The code expects first + (i + 1) × step, so point 0 with first 40 and step 1 must
			// read 41, which is record 1.
			assertEquals(first + (i + 1) * step, series.getY(i), 0.0001);
		}
	}
}
