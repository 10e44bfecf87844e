package org.achartengine;

import android.content.Context;
import android.content.Intent;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Stand-in for the chart library's ChartFactory, which is not rebuilt here: it builds a line chart
 * as a GraphicalView, or as an intent that opens GraphicalActivity.
 */
public class ChartFactory {

	/** Intent extra holding the chart's dataset. */
	public static final String DATASET = "dataset";
	/** Intent extra holding the chart's renderer. */
	public static final String RENDERER = "renderer";
	/** Intent extra holding the chart's activity title. */
	public static final String TITLE = "title";

	public static GraphicalView getLineChartView(Context context,
			XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
		return new GraphicalView(context, dataset, renderer);
	}

	public static Intent getLineChartIntent(Context context,
			XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer,
			String activityTitle) {
		Intent intent = new Intent(context, GraphicalActivity.class);
		intent.putExtra(DATASET, dataset);
		intent.putExtra(RENDERER, renderer);
		intent.putExtra(TITLE, activityTitle);
		return intent;
	}
}
