/*
 * Base for chart fragments that hold two line charts, one of oil mass and price and one of fuel
 * consumption, each as renderer, dataset and view fields that subclasses fill. The helpers turn a
 * list of FuelConsumption records into chart input. getXlable gives positions 1 to n,
 * getXlableValue gives the record times that setChartSettings places at those positions, and the
 * getOil methods give the parsed values, which buildDateDataset pairs with the positions, one
 * series per title.
 */
package com.sellalia.fccalculator.fragment;

import android.support.v4.app.Fragment;

import com.sellalia.fccalculator.bean.FuelConsumption;
import com.sellalia.fccalculator.view.AbstractDemoChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * 折线图Fragment的基类：两张图的数据、设置和视图
 * @ClassName: LineChartBuilderFragment
 */
public class LineChartBuilderFragment extends Fragment {

	/**
	 * 油量、油价图
	 */
	protected XYMultipleSeriesRenderer mMassPriceRenderer;
	protected XYMultipleSeriesDataset mMassPriceDataset;
	protected GraphicalView mMassPriceChartView;

	/**
	 * 油耗图
	 */
	protected XYMultipleSeriesRenderer mFcRenderer;
	protected XYMultipleSeriesDataset mFcDataset;
	protected GraphicalView mFcChartView;

	protected XYMultipleSeriesRenderer buildRenderer(int[] colors,
			PointStyle[] styles) {
		return AbstractDemoChart.buildRenderer(colors, styles);
	}

	/**
	 * The chart settings of AbstractDemoChart, with xLabels shown at x = 1, 2, ... in order.
	 */
	protected void setChartSettings(XYMultipleSeriesRenderer renderer,
			String title, String xTitle, String yTitle, double xMin,
			double xMax, double yMin, double yMax, int axesColor,
			int labelsColor, List<String> xLabels) {
		AbstractDemoChart.setChartSettings(renderer, title, xTitle, yTitle,
				xMin, xMax, yMin, yMax, axesColor, labelsColor);
		// Zero numeric x labels, so only the text labels added below show on the x axis.
		renderer.setXLabels(0);
		for (int i = 0; i < xLabels.size(); i++) {
			// Label i goes at i + 1 to match getXlable, so with three records the times sit at x =
			// 1, 2 and 3.
			renderer.addXTextLabel(i + 1, xLabels.get(i));
		}
	}

	/**
	 * x轴的位置：1到记录数
	 */
	protected List<Integer> getXlable(List<FuelConsumption> infos) {
		List<Integer> xList = new ArrayList<Integer>();
		for (int i = 0; i < infos.size(); i++) {
			xList.add(i + 1);
		}
		return xList;
	}

	/**
	 * x轴的标签：记录的时间
	 */
	protected List<String> getXlableValue(List<FuelConsumption> infos) {
		List<String> labels = new ArrayList<String>();
		for (FuelConsumption fc : infos) {
			labels.add(fc.getTime());
		}
		return labels;
	}

	protected double[] getOilMass(List<FuelConsumption> infos) {
		double[] values = new double[infos.size()];
		for (int i = 0; i < values.length; i++) {
			// Each stored string must parse as a double, or parseDouble throws
			// NumberFormatException and no array is returned.
			values[i] = Double.parseDouble(infos.get(i).getOilMass());
		}
		return values;
	}

	protected double[] getOilPrice(List<FuelConsumption> infos) {
		double[] values = new double[infos.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = Double.parseDouble(infos.get(i).getOilPrice());
		}
		return values;
	}

	protected double[] getOilKm(List<FuelConsumption> infos) {
		double[] values = new double[infos.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = Double.parseDouble(infos.get(i).getFuelConsumption());
		}
		return values;
	}

	/**
	 * One series per title, all on the same x positions; values pair with titles by index.
	 */
	protected XYMultipleSeriesDataset buildDateDataset(String[] titles,
			List<Integer> x, double[]... values) {
		double[] xValues = new double[x.size()];
		for (int i = 0; i < xValues.length; i++) {
			xValues[i] = x.get(i);
		}
		List<double[]> xList = new ArrayList<double[]>();
		for (int i = 0; i < titles.length; i++) {
			// The same x array serves every series, so all lines share the positions 1 to n.
			xList.add(xValues);
		}
		// Values pair with titles by index, so there must be at least as many value arrays as
		// titles, each at least as long as x.
		return AbstractDemoChart.buildDataset(titles, xList, Arrays.asList(values));
	}
}
