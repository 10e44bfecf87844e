package org.achartengine;

import android.app.Activity;
import android.os.Bundle;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Stand-in for the chart library's GraphicalActivity, which is not rebuilt here: it shows the
 * chart that an intent from ChartFactory.getLineChartIntent carries, under the intent's title.
 */
public class GraphicalActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) extras
				.getSerializable(ChartFactory.DATASET);
		XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) extras
				.getSerializable(ChartFactory.RENDERER);
		setTitle(extras.getString(ChartFactory.TITLE));
		setContentView(new GraphicalView(this, dataset, renderer));
	}
}
