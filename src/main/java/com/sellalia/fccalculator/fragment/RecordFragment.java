/*
 * Shows every saved fuel record in a list, reloaded from DBService each time the fragment resumes,
 * and opens the result screen for a tapped record or the statistics screen from the count button.
 * The list field is filled in onResume and read by the item click listener, so a tap uses the
 * records loaded at the last resume, with list positions matching its indices.
 */
package com.sellalia.fccalculator.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.sellalia.fccalculator.CalculatorResultActivity;
import com.sellalia.fccalculator.R;
import com.sellalia.fccalculator.RecordMsgActivity;
import com.sellalia.fccalculator.adapter.RecordLvAdapter;
import com.sellalia.fccalculator.bean.FuelConsumption;
import com.sellalia.fccalculator.service.DBService;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 历史记录
 * 
 * @ClassName: RecordFragment
 */
public class RecordFragment extends Fragment {

	private ListView recordLv;
	private Button recordCountBtn;// 统计按钮

	private List<FuelConsumption> list;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.record_layout, container, false);
		initViews(view);
		return view;
	}

	private void initViews(View view) {
		recordLv = (ListView) view.findViewById(R.id.record_lv);
		recordCountBtn = (Button) view.findViewById(R.id.record_count_btn);

		recordLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				FuelConsumption fc = list.get(position);
				// Parsed only for the two derived rates; the other extras pass the stored strings
				// through unchanged.
				Double spendKmDouble = Double.parseDouble(fc.getSpendKm());
				Double oilMassDouble = Double.parseDouble(fc.getOilMass());
				Double oilTotalPriceDouble = Double.parseDouble(fc.getOilTotalPrice());
				// No integer digit is forced, so 0.6 becomes ".600" while 12.5 becomes "12.500".
				DecimalFormat df = new DecimalFormat("###.000");

				// The same extras CalculatorFragment hands on, with the saved time, so the result
				// screen shows this record instead of offering to save it.
				Intent intent = new Intent(getActivity(),
						CalculatorResultActivity.class);
				intent.putExtra("flag", "record");
				intent.putExtra("time", fc.getTime());
				intent.putExtra("oilPrice", fc.getOilPrice());
				intent.putExtra("oilTotalPrice", fc.getOilTotalPrice());
				intent.putExtra("oilMass", fc.getOilMass());
				intent.putExtra("oilKm", fc.getFuelConsumption());
				// Cost per kilometre is total price over distance: 300 over 500 km gives ".600".
				intent.putExtra("priceKm", df.format(oilTotalPriceDouble / spendKmDouble));
				// Kilometres per unit of fuel: 500 km on 40 gives "12.500".
				intent.putExtra("kmOil", df.format(spendKmDouble / oilMassDouble));
				intent.putExtra("spendKm", fc.getSpendKm());
				startActivity(intent);
			}
		});

		recordCountBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getActivity(), RecordMsgActivity.class));
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		// Reports the fragment's pause and resume to StatService for page statistics.
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);

		// Reloaded on every resume so a record saved meanwhile appears.
		list = new DBService(getActivity()).findAllFuelConsumptionRecord();
		recordLv.setAdapter(new RecordLvAdapter(getActivity(), list));
	}

}
