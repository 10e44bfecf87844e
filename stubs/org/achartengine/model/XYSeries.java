package org.achartengine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's XYSeries, which is not rebuilt here: a titled list of points
 * and the annotations added to it.
 */
public class XYSeries implements Serializable {

	private final String mTitle;
	private final List<Double> mX = new ArrayList<Double>();
	private final List<Double> mY = new ArrayList<Double>();
	private final List<String> mAnnotations = new ArrayList<String>();

	public XYSeries(String title) {
		mTitle = title;
	}

	public String getTitle() {
		return mTitle;
	}

	public void add(double x, double y) {
		mX.add(x);
		mY.add(y);
	}

	/**
	 * Keeps the annotation as text at its position; GraphicalView draws no text.
	 */
	public void addAnnotation(String annotation, double x, double y) {
		mAnnotations.add(annotation + "@" + x + "," + y);
	}

	public int getItemCount() {
		return mX.size();
	}

	public double getX(int index) {
		return mX.get(index);
	}

	public double getY(int index) {
		return mY.get(index);
	}
}
