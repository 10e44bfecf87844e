/*
 * Stores a chart's settings. Only the series renderers and axis bounds have getters, so unlike the
 * library's, the other settings can be read back only by reflection.
 */
package org.achartengine.renderer;

import android.graphics.Paint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the chart library's XYMultipleSeriesRenderer, which is not rebuilt here: it holds
 * the settings of one chart. GraphicalView reads the series renderers and the axis range; the
 * other settings are only kept.
 */
public class XYMultipleSeriesRenderer implements Serializable {

	private final List<XYSeriesRenderer> mRenderers = new ArrayList<XYSeriesRenderer>();
	private String mChartTitle;
	private String mXTitle;
	private String mYTitle;
	private double mXAxisMin;
	private double mXAxisMax;
	private double mYAxisMin;
	private double mYAxisMax;
	private int mAxesColor;
	private int mLabelsColor;
	private int mXLabels;
	private int mYLabels;
	private boolean mShowGrid;
	private Paint.Align mXLabelsAlign;
	private Paint.Align mYLabelsAlign;
	private boolean mZoomButtonsVisible;
	private double[] mPanLimits;
	private double[] mZoomLimits;
	private final Map<Double, String> mXTextLabels = new LinkedHashMap<Double, String>();

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		mRenderers.add(renderer);
	}

	public XYSeriesRenderer getSeriesRendererAt(int index) {
		return mRenderers.get(index);
	}

	public int getSeriesRendererCount() {
		return mRenderers.size();
	}

	public void setChartTitle(String title) {
		mChartTitle = title;
	}

	public void setXTitle(String title) {
		mXTitle = title;
	}

	public void setYTitle(String title) {
		mYTitle = title;
	}

	/**
	 * An unset bound reads 0 here, while the library fits an unset axis to the data.
	 */
	public double getXAxisMin() {
		return mXAxisMin;
	}

	public void setXAxisMin(double min) {
		mXAxisMin = min;
	}

	public double getXAxisMax() {
		return mXAxisMax;
	}

	public void setXAxisMax(double max) {
		mXAxisMax = max;
	}

	public double getYAxisMin() {
		return mYAxisMin;
	}

	public void setYAxisMin(double min) {
		mYAxisMin = min;
	}

	public double getYAxisMax() {
		return mYAxisMax;
	}

	public void setYAxisMax(double max) {
		mYAxisMax = max;
	}

	public void setAxesColor(int color) {
		mAxesColor = color;
	}

	public void setLabelsColor(int color) {
		mLabelsColor = color;
	}

	public void setXLabels(int xLabels) {
		mXLabels = xLabels;
	}

	public void setYLabels(int yLabels) {
		mYLabels = yLabels;
	}

	public void addXTextLabel(double x, String text) {
		mXTextLabels.put(x, text);
	}

	public void setShowGrid(boolean showGrid) {
		mShowGrid = showGrid;
	}

	public void setXLabelsAlign(Paint.Align align) {
		mXLabelsAlign = align;
	}

	public void setYLabelsAlign(Paint.Align align) {
		mYLabelsAlign = align;
	}

	public void setZoomButtonsVisible(boolean visible) {
		mZoomButtonsVisible = visible;
	}

	public void setPanLimits(double[] panLimits) {
		mPanLimits = panLimits;
	}

	public void setZoomLimits(double[] zoomLimits) {
		mZoomLimits = zoomLimits;
	}
}
