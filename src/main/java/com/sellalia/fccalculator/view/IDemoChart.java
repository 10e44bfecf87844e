package com.sellalia.fccalculator.view;

import android.content.Context;
import android.content.Intent;

/**
 * Contract for a chart entry: a name, a description, and execute, which builds the Intent that
 * shows the chart.
 */
public interface IDemoChart {

	public static final String NAME = "name";

	public static final String DESC = "desc";

	/**
	 * Returns the chart name.
	 * 
	 * @return the chart name
	 */
	String getName();

	/**
	 * Returns the chart description.
	 * 
	 * @return the chart description
	 */
	String getDesc();

	/**
	 * Executes the chart demo.
	 * 
	 * @param context
	 *            the context
	 * @return the built intent
	 */
	Intent execute(Context context);
}
