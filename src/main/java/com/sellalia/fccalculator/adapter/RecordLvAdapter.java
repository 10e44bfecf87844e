/*
 * Shows FuelConsumption records as rows of a history list: getView inflates a row or reuses one,
 * keeps its text views in a ViewHolder stored as the row's tag, and alternates the row background
 * by position. bindView then fills in the texts. The adapter keeps the caller's list as given and
 * reads it on every call.
 */
package com.sellalia.fccalculator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalia.fccalculator.R;
import com.sellalia.fccalculator.bean.FuelConsumption;

import java.util.List;

/**
 * 历史记录列表
 * @ClassName: RecordLvAdapter
 */
public class RecordLvAdapter extends BaseAdapter {

	private List<FuelConsumption> list = null;
	private Context context;
	/**
	 * Holds the holder of the row that getView handled last. bindView reads this field rather than
	 * its view argument, so it must run right after getView has set it.
	 */
	private ViewHolder viewHolder;
	
	public RecordLvAdapter(Context context,List<FuelConsumption> list){
		this.context = context;
		this.list = list;
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int id) {
		// Uses the position itself as the id, so the id has no tie to the record's own id.
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A null convertView means there is no row to recycle. The lookups run once per inflated
		// row, and later reuse reads them back from the tag.
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.fc_record_lv_item, null);
			viewHolder = new ViewHolder();
			viewHolder.layout = (LinearLayout)convertView.findViewById(R.id.record_list_item_layout);
			viewHolder.oilMassTv = (TextView)convertView.findViewById(R.id.record_lv_item_oilMass);
			viewHolder.oilPriceTv = (TextView)convertView.findViewById(R.id.record_lv_oilPrice);
			viewHolder.fuelConsumptionTv = (TextView)convertView.findViewById(R.id.record_lv_item_fc);
			viewHolder.oilTotalPriceTv = (TextView)convertView.findViewById(R.id.record_lv_item_oilTotalPrice);
			viewHolder.timeTv = (TextView)convertView.findViewById(R.id.record_lv_item_time);
			viewHolder.spendKmTv = (TextView)convertView.findViewById(R.id.record_lv_spendKm);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// 设置不同行的颜色
		if (position % 2 == 0) {
			// Even positions (0, 2, 4) get the first selector and odd positions get the second.
			// The background is set on every call because a recycled row may come from a position
			// of the other parity.
			viewHolder.layout.setBackgroundResource(R.drawable.product_list_item_one_selector);
		} else {
			viewHolder.layout.setBackgroundResource(R.drawable.product_list_item_two_selector);
		}
		bindView(convertView,list.get(position));
		return convertView;
	}
	
	private void bindView(View view,FuelConsumption fc){
		viewHolder.fuelConsumptionTv.setText("油耗:"+fc.getFuelConsumption());
		viewHolder.oilMassTv.setText("油量:"+fc.getOilMass()+"公升");
		viewHolder.oilPriceTv.setText("油价:"+fc.getOilPrice());

		viewHolder.oilTotalPriceTv.setText(fc.getOilTotalPrice()+"(总花费)");
		viewHolder.timeTv.setText("时间:"+fc.getTime());
		viewHolder.spendKmTv.setText("里程:"+fc.getSpendKm()+"km");
	}
	
	class ViewHolder{
		private LinearLayout layout;
		private TextView oilMassTv;
		private TextView oilPriceTv;
		private TextView fuelConsumptionTv;
		private TextView oilTotalPriceTv;
		private TextView timeTv;
		private TextView spendKmTv;
	}
}
