package com.sellalia.fccalculator.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;

import com.sellalia.fccalculator.bean.FuelConsumption;
import com.sellalia.fccalculator.service.DBService;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Average temperature chart demo.
 */
public class AverageTemperatureChart extends AbstractDemoChart {
  /**
   * Returns the chart name.
   * 
   * @return the chart name
   */
  public String getName() {
    return "Average temperature";
  }

  /**
   * Returns the chart description.
   * 
   * @return the chart description
   */
  public String getDesc() {
    return "The average temperature in 4 Greek islands (line chart)";
  }

  /**
   * Executes the chart demo.
   * 
   * @param context the context
   * @return the built intent
   */
  public Intent execute(Context context) {
    String[] titles = new String[] { "油耗", "油价", "里程","油量" };
    // pointCount ends up as the points per series: the record count capped at 12, and zero for an
    // empty list.
    int pointCount = 12,i;
    DBService dbService = new DBService(context);
    List<FuelConsumption> fcList = dbService.findTenFuelConsumptionRecord();
    List<double[]> x = new ArrayList<double[]>();
    // Every series shares the same x values 0..n-1; with 5 records, each x array is {0, 1, 2, 3,
    // 4}.
    for (i = 0; i < titles.length; i++) {
    	// at most 12 points per series
    	if( fcList.size()>12)
    		pointCount = 12;
    	else
    		pointCount = fcList.size();
    	double[]temp = new double[pointCount];
    	for(int j=0;j<temp.length;j++)
    		temp[j]=j;
      x.add(temp);
    }
	List<double[]> values = new ArrayList<double[]>();
	// Sized by pointCount from the loop above, so each y array matches its x array in length.
	double[] fuelConsumption=new double[pointCount];
	double[] oilPrice=new double[pointCount];
	double[] spendKm=new double[pointCount];
	double[] oilMass=new double[pointCount];
	// With more than 12 records only the first 12 are plotted; parseDouble throws
	// NumberFormatException on non-numeric text.
	if(fcList.size()>12){
		for(i = 0; i<12;i++){
			fuelConsumption[i] = Double.parseDouble(fcList.get(i).getFuelConsumption());
			oilPrice[i] = Double.parseDouble(fcList.get(i).getOilPrice());
			spendKm[i] = Double.parseDouble(fcList.get(i).getSpendKm());
			oilMass[i] = Double.parseDouble(fcList.get(i).getOilMass());
		}
	}else{
		 fuelConsumption=new double[fcList.size()];
		 oilPrice=new double[fcList.size()];
		 spendKm=new double[fcList.size()];
		 oilMass=new double[fcList.size()];
		for(i = 0; i<fcList.size();i++){
			fuelConsumption[i] = Double.parseDouble(fcList.get(i).getFuelConsumption());
			oilPrice[i] = Double.parseDouble(fcList.get(i).getOilPrice());
			spendKm[i] = Double.parseDouble(fcList.get(i).getSpendKm());
			oilMass[i] = Double.parseDouble(fcList.get(i).getOilMass());
		}
	}
	
	// This order must follow titles (fuel consumption, oil price, distance, oil mass), since
	// series are paired by index.
	values.add(fuelConsumption);
	values.add(oilPrice);
	values.add(spendKm);
	values.add(oilMass);

    // Colors and point styles pair with titles by index, four of each.
    int[] colors = new int[] { Color.BLUE, Color.GREEN, Color.CYAN, Color.YELLOW };
    PointStyle[] styles = new PointStyle[] { PointStyle.CIRCLE, PointStyle.DIAMOND, PointStyle.TRIANGLE, PointStyle.SQUARE };
    XYMultipleSeriesRenderer renderer = buildRenderer(colors, styles);
    int length = renderer.getSeriesRendererCount();
    for (i = 0; i < length; i++) {
      ((XYSeriesRenderer) renderer.getSeriesRendererAt(i)).setFillPoints(true);
    }
    setChartSettings(renderer, "油耗相关趋势图", "最近10次", "趋势图", -0.5, 12.5, -10, 500, Color.LTGRAY,
        Color.LTGRAY);
    renderer.setXLabels(12);
    renderer.setYLabels(10);
    renderer.setShowGrid(true);
    renderer.setXLabelsAlign(Paint.Align.RIGHT);
    renderer.setYLabelsAlign(Paint.Align.RIGHT);
    renderer.setZoomButtonsVisible(true);
    // Both limit arrays are ordered {minX, maxX, minY, maxY}.
    renderer.setPanLimits(new double[] {-10, 20, -10, 500});
    renderer.setZoomLimits(new double[] {-10, 20, -10, 500});

    XYMultipleSeriesDataset dataset = buildDataset(titles, x, values);
    // Customization time for line 1!
    dataset.getSeriesAt(0).addAnnotation("由后向前", 4, 350);
    return ChartFactory.getLineChartIntent(context, dataset, renderer, "油耗趋势图");
  }

}
