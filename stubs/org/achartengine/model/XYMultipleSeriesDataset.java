package org.achartengine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's XYMultipleSeriesDataset, which is not rebuilt here: the series
 * of one chart, in the order they were added.
 */
public class XYMultipleSeriesDataset implements Serializable {

	private final List<XYSeries> mSeries = new ArrayList<XYSeries>();

	public void addSeries(XYSeries series) {
		mSeries.add(series);
	}

	public XYSeries getSeriesAt(int index) {
		return mSeries.get(index);
	}

	public int getSeriesCount() {
		return mSeries.size();
	}
}
