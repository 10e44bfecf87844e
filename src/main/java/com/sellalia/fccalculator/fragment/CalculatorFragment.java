/*
 * Turns user input into fuel figures in one of two ways: distance with fuel volume and price, or
 * distance with money spent and price. It then opens CalculatorResultActivity with the results as
 * string extras. onCreateView inflates the layout, and initView looks up the fields and wires the
 * reset and calculate buttons. Each calculate handler checks that all three fields are filled,
 * parses them as doubles, derives the missing values with a three-decimal format and puts the same
 * seven extras in both modes.
 */
package com.sellalia.fccalculator.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.sellalia.fccalculator.CalculatorResultActivity;
import com.sellalia.fccalculator.R;

import java.text.DecimalFormat;

/**
 * 计算工具
 * 
 * @ClassName: CalculatorFragment
 */
public class CalculatorFragment extends Fragment {

	/*
	 * 用户输入-方式一：公里、油量、油价
	 */
	private EditText spendkmOneEt;// 行驶距离
	private EditText oilMassEt;// 消耗油量
	private EditText oilPriceOneEt;// 油价
	private Button calculatorOneBtn;// 计算按钮
	private Button resetOneBtn;// 重置按钮

	/**
	 * These are read again on every click; empty text or text that is not a number shows a hint
	 * instead of a result.
	 */
	private String spendkmOneStr;
	private String oilMassStr;
	private String oilPriceOneStr;

	/*
	 * 用户输入-方式二：公里、金额、油价
	 */
	private EditText spendkmTwoEt;// 行驶距离
	private EditText oilMoneyEt;// 消耗金额
	private EditText oilPriceTwoEt;// 油价
	private Button calculatorTwoBtn;// 计算按钮
	private Button resetTwoBtn;// 重置按钮

	private String spendkmTwoStr;
	private String oilMoneyStr;
	private String oilPriceTwoStr;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.calculator_layout, container,
				false);
		initView(view);
		return view;
	}

	private void initView(View view) {

		spendkmOneEt = (EditText) view.findViewById(R.id.spendkmOneEt);
		oilMassEt = (EditText) view.findViewById(R.id.oilMassEt);
		oilPriceOneEt = (EditText) view.findViewById(R.id.oilPriceOneEt);
		calculatorOneBtn = (Button) view.findViewById(R.id.calculatorOneBtn);
		resetOneBtn = (Button) view.findViewById(R.id.resetOneBtn);
		// The second reset button is looked up here together with the first mode's views, before
		// the second mode's fields; its listener is set further down.
		resetTwoBtn = (Button) view.findViewById(R.id.resetTwoBtn);

		resetOneBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				spendkmOneEt.setText("");
				oilMassEt.setText("");
				oilPriceOneEt.setText("");
			}
		});

		calculatorOneBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				spendkmOneStr = spendkmOneEt.getText().toString();
				oilMassStr = oilMassEt.getText().toString();
				oilPriceOneStr = oilPriceOneEt.getText().toString();
				// Only emptiness is checked here. A blank entry such as a single space passes this
				// check, then fails parsing and gets the other toast.
				if (spendkmOneStr.length() > 0 && oilMassStr.length() > 0
						&& oilPriceOneStr.length() > 0) {
					// 计算出油耗、平均油价、公升百公里
					Double spendkmOneDouble;
					Double oilMassDouble;
					Double oilPriceOneDouble;
					try {
						spendkmOneDouble = Double.parseDouble(spendkmOneStr);
						oilMassDouble = Double.parseDouble(oilMassStr);
						oilPriceOneDouble = Double
								.parseDouble(oilPriceOneStr);
					} catch (NumberFormatException e) {
						Toast.makeText(getActivity(), "填写有误，无法计算！",
								Toast.LENGTH_SHORT).show();
						return;
					}

					// The pattern has no required integer digit, so a value under one loses its
					// leading zero: 0.56 formats as .560. Division by zero does not throw with
					// doubles; it yields an infinite or NaN value that is formatted and passed on.
					DecimalFormat df = new DecimalFormat("###.000");

					// Example: 500 km on 40 L at 7 per litre gives 8.000 L per 100 km, .560 cost
					// per km and 12.500 km per litre.
					String oilKm = df.format(oilMassDouble / spendkmOneDouble
							* 100);
					String priceKm = df.format(oilPriceOneDouble
							* oilMassDouble / spendkmOneDouble);
					String kmOil = df.format(spendkmOneDouble / oilMassDouble);

					Intent intent = new Intent(getActivity(),
							CalculatorResultActivity.class);
					// This mode passes the typed volume and price as entered. Only the total is
					// formatted, which is 40 × 7 = 280.000 in the example.
					String oilMass = oilMassStr;
					String oilTotalPrice = df.format(oilMassDouble
							* oilPriceOneDouble);
					String oilPrice = oilPriceOneStr;
					// Both modes fill the same seven keys, so the result screen gets one set of
					// extras either way.
					intent.putExtra("oilPrice", oilPrice);
					intent.putExtra("oilTotalPrice", oilTotalPrice);
					intent.putExtra("oilMass", oilMass);
					intent.putExtra("oilKm", oilKm);
					intent.putExtra("priceKm", priceKm);
					intent.putExtra("kmOil", kmOil);
					intent.putExtra("spendKm", spendkmOneStr);
					startActivity(intent);
				} else {
					Toast.makeText(getActivity(), "填写不完整，无法计算！",
							Toast.LENGTH_SHORT).show();
				}

			}
		});

		/*
		 * 初始化方式二
		 */
		spendkmTwoEt = (EditText) view.findViewById(R.id.spendkmTwoEt);
		oilMoneyEt = (EditText) view.findViewById(R.id.oilMoneyEt);
		oilPriceTwoEt = (EditText) view.findViewById(R.id.oilPriceTwoEt);
		calculatorTwoBtn = (Button) view.findViewById(R.id.calculatorTwoBtn);

		resetTwoBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				spendkmTwoEt.setText("");
				oilMoneyEt.setText("");
				oilPriceTwoEt.setText("");
			}
		});

		calculatorTwoBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				spendkmTwoStr = spendkmTwoEt.getText().toString();
				oilMoneyStr = oilMoneyEt.getText().toString();
				oilPriceTwoStr = oilPriceTwoEt.getText().toString();
				if (spendkmTwoStr.length() > 0 && oilMoneyStr.length() > 0
						&& oilPriceTwoStr.length() > 0) {
					// 计算出油耗、平均油价、公升百公里
					Double spendkmTwoDouble;
					Double oilMoneyDouble;
					Double oilPriceTwoDouble;
					try {
						spendkmTwoDouble = Double.parseDouble(spendkmTwoStr);
						oilMoneyDouble = Double.parseDouble(oilMoneyStr);
						oilPriceTwoDouble = Double
								.parseDouble(oilPriceTwoStr);
					} catch (NumberFormatException e) {
						Toast.makeText(getActivity(), "填写有误，无法计算！",
								Toast.LENGTH_SHORT).show();
						return;
					}

					DecimalFormat df = new DecimalFormat("###.000");
					// Volume is first derived as money divided by price. Example: 280 spent at 7
					// per litre over 500 km gives 40 L, so 8.000 L per 100 km, .560 per km and
					// 12.500 km per litre.
					String oilKm = df.format(oilMoneyDouble / oilPriceTwoDouble
							/ spendkmTwoDouble * 100);
					String priceKm = df.format(oilMoneyDouble
							/ spendkmTwoDouble);
					String kmOil = df.format(spendkmTwoDouble
							/ (oilMoneyDouble / oilPriceTwoDouble));

					Intent intent = new Intent(getActivity(),
							CalculatorResultActivity.class);
					// Here the roles swap: money and price go out as typed, and volume is the
					// formatted derived value.
					String oilMass = df.format(oilMoneyDouble
							/ oilPriceTwoDouble);
					String oilTotalPrice = oilMoneyStr;
					String oilPrice = oilPriceTwoStr;
					intent.putExtra("oilPrice", oilPrice);
					intent.putExtra("oilTotalPrice", oilTotalPrice);
					intent.putExtra("oilMass", oilMass);
					intent.putExtra("oilKm", oilKm);
					intent.putExtra("priceKm", priceKm);
					intent.putExtra("kmOil", kmOil);
					intent.putExtra("spendKm", spendkmTwoStr);
					startActivity(intent);
					
				} else {
					Toast.makeText(getActivity(), "填写不完整，无法计算！",
							Toast.LENGTH_SHORT).show();
				}

			}
		});

	}

	
	@Override
	public void onPause() {
		super.onPause();
		// Reports the pause to Baidu's StatService, paired with the onResume call below.
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

}
