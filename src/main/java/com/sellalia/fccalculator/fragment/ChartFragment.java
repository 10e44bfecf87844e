/*
 * Draws two line charts from stored fuel records, one for fuel volume and price and one for fuel
 * consumption, or shows a tip when there are none. Each onResume reloads every record through
 * DBService and keeps at most the first twelve in the order returned. It then calls drawChart,
 * which builds renderers and datasets with LineChartBuilderFragment helpers and swaps fresh chart
 * views into the two layouts. initViews must have run in onCreateView before onResume, since
 * drawChart and the visibility switch use its layouts.
 */
package com.sellalia.fccalculator.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.sellalia.fccalculator.R;
import com.sellalia.fccalculator.bean.FuelConsumption;
import com.sellalia.fccalculator.service.DBService;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.chart.PointStyle;

/**
 * 图表Fragment
 * @ClassName: ChartFragment
 */
public class ChartFragment extends LineChartBuilderFragment {

	private LinearLayout layoutOne;
	private LinearLayout layoutTwo;
	private TextView tipsTv;
	
	private List<FuelConsumption> list;
	private List<FuelConsumption> fcList;//最多取12条数据来画图
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.chart_layout, container, false);
		initViews(view);
		return view;
	}
	
	private void initViews(View view){
		 layoutOne = (LinearLayout)view.findViewById(R.id.layout_one);
		 layoutTwo = (LinearLayout)view.findViewById(R.id.layout_two);
		 tipsTv = (TextView)view.findViewById(R.id.tips_tv);
	}


	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
		
		// A new list on each resume keeps records from earlier visits from piling up.
		fcList = new ArrayList<FuelConsumption>() ;
		DBService service = new DBService(getActivity());
		list = service.findAllFuelConsumptionRecord();
		if( list != null && list.size() > 0 ){
			layoutOne.setVisibility(View.VISIBLE);
			layoutTwo.setVisibility(View.VISIBLE);
			tipsTv.setVisibility(View.GONE);
			
			int index = 0;
			// Example: 20 records take the first 12; 5 records take all 5.
			if(list.size() > 12){
				index = 12;
			} else {
				index = list.size();
			}
			for(int i = 0;i < index; i++){
				fcList.add(list.get(i));
			}
			drawChart(fcList);
		} else {
			layoutOne.setVisibility(View.GONE);
			layoutTwo.setVisibility(View.GONE);
			tipsTv.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 画图
	 * @param infos    
	 */
	public void drawChart(List<FuelConsumption> infos) {
		String[] massPriceLineTitle = { "油量", "油价" };
		int[] massPriceColors = new int[] { Color.BLUE, Color.GREEN };
		PointStyle[] massPriceStyles = new PointStyle[] { PointStyle.CIRCLE,
				PointStyle.CIRCLE };
		mMassPriceRenderer = buildRenderer(massPriceColors, massPriceStyles);
		List<Integer> date = getXlable(infos);
		double xmin = 0;
		// The x range runs from 0 to one past the record count. The visible window is capped at 10
		// while the pan and zoom limits keep the full count, so 12 records open on 0–10 and pan up
		// to 13.
		double xmax = infos.size() +1;
		double xPanMax = infos.size() +1;
		if (xmax > 10) {
			xmax = 10;
		}

		// Volume and price share a fixed y range of 0 to 150, and the pan and zoom limits below
		// keep the view inside it.
		setChartSettings(mMassPriceRenderer, "", "", "", xmin, xmax, 0,
				150, Color.GRAY, Color.BLACK,
				getXlableValue(infos));
		
		// 设置图例上显示value的Style
		mMassPriceRenderer.getSeriesRendererAt(0).setDisplayChartValues(true);
		mMassPriceRenderer.getSeriesRendererAt(1).setDisplayChartValues(true);
		
		// 设置x, y偏移的min 和 max
		mMassPriceRenderer.setPanLimits(new double[] { xmin, xPanMax, 0, 150 });
		mMassPriceRenderer.setZoomLimits(new double[] { xmin, xPanMax, 0, 150 });

		mMassPriceDataset = buildDateDataset(massPriceLineTitle, date, getOilMass(infos),getOilPrice(infos));

		// oil
		String[] fcLineTitle = { "油耗" };
		int[] fcColors = new int[] { Color.RED };
		PointStyle[] fcStyles = new PointStyle[] { PointStyle.CIRCLE };
		mFcRenderer = buildRenderer(fcColors, fcStyles);
		// The consumption chart uses its own fixed y range of 0 to 30.
		setChartSettings(mFcRenderer, "", "", "", xmin, xmax, 0, 30,
				Color.GRAY, Color.BLACK,getXlableValue(infos));
		mFcRenderer.getSeriesRendererAt(0).setDisplayChartValues(true);
		mFcRenderer.setPanLimits(new double[] { xmin, xPanMax, 0, 30 });
		mFcRenderer.setZoomLimits(new double[] { xmin, xPanMax, 0, 30 });

		mFcDataset = buildDateDataset(fcLineTitle, date, getOilKm(infos));
		// Old chart views are removed first because drawChart runs on every resume and would
		// otherwise add another chart to each layout.
		layoutOne.removeAllViews();
		mMassPriceChartView = ChartFactory.getLineChartView(getActivity(),
				mMassPriceDataset, mMassPriceRenderer);
		layoutOne.addView(mMassPriceChartView, new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		
		layoutTwo.removeAllViews();
		mFcChartView = ChartFactory.getLineChartView(getActivity(),
				mFcDataset, mFcRenderer);
		layoutTwo.addView(mFcChartView, new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
		
}
