package org.achartengine.renderer;

import org.achartengine.chart.PointStyle;

import java.io.Serializable;

/**
 * Stand-in for the chart library's XYSeriesRenderer, which is not rebuilt here: it holds the
 * settings of one series; GraphicalView draws the series' line in its colour.
 */
public class XYSeriesRenderer implements Serializable {

	private int mColor;
	private PointStyle mPointStyle;
	private boolean mFillPoints;
	private boolean mDisplayChartValues;

	public int getColor() {
		return mColor;
	}

	public void setColor(int color) {
		mColor = color;
	}

	public void setPointStyle(PointStyle style) {
		mPointStyle = style;
	}

	public void setFillPoints(boolean fill) {
		mFillPoints = fill;
	}

	public void setDisplayChartValues(boolean display) {
		mDisplayChartValues = display;
	}
}
