package org.achartengine.chart;

/**
 * Stand-in for the chart library's point styles, which is not rebuilt here: the styles are held
 * on the series renderers, and GraphicalView draws no points.
 */
public enum PointStyle {
	CIRCLE, DIAMOND, TRIANGLE, SQUARE
}
