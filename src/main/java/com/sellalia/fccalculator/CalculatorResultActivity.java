/*
 * Shows a fuel calculation result passed in through intent extras and, for a new calculation, lets
 * the user choose a save time and store the record through DBService. onCreate reads the extras
 * and fills the three result views, then picks a mode from the "flag" extra. The value "record"
 * shows a stored entry's time and hides the save button; any other value stamps the current time
 * and shows the button. The time label opens a dialog that overwrites dateTime, and the save
 * button writes dateTime together with the extras held in fields.
 */
package com.sellalia.fccalculator;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.sellalia.fccalculator.service.DBService;

import java.util.Calendar;

public class CalculatorResultActivity extends BaseActivity {
	private Button backBtn;
	private Button saveResultRecordBtn;
	private TextView kmResultTv;
	private TextView oilKmResultTv;
	private TextView oilPriceResultTv;
	private TextView saveDateTv;
	
	/**
	 * These fields keep the extras that the save listener later passes to addToDB; each stays null
	 * if its extra is missing.
	 */
	private String oilMass = null;
	private String oilTotalPrice = null;
	private String oilPrice = null;
	private String oilKm = null;
	private String dateTime = null;
	private String spendKm = null;
	private String flag = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculator_result);
		
		kmResultTv = (TextView) findViewById(R.id.kmResultTv);
		oilKmResultTv = (TextView) findViewById(R.id.oilKmResultTv);
		oilPriceResultTv = (TextView) findViewById(R.id.oilPriceResultTv);
		saveDateTv = (TextView) findViewById(R.id.saveDateTv);

		backBtn = (Button) findViewById(R.id.calculatorResultBackBtn);
		saveResultRecordBtn = (Button) findViewById(R.id.saveResultRecordBtn);

		Intent intent = getIntent();
		flag = intent.getStringExtra("flag");
		oilMass = intent.getStringExtra("oilMass");
		oilTotalPrice = intent.getStringExtra("oilTotalPrice");
		oilPrice = intent.getStringExtra("oilPrice");
		oilKm = intent.getStringExtra("oilKm");
		// priceKm and kmOil are only displayed and never saved, so they stay local.
		String priceKm = intent.getStringExtra("priceKm");
		String kmOil = intent.getStringExtra("kmOil");
		spendKm = intent.getStringExtra("spendKm");
		
		kmResultTv.setText(kmOil + "公里");
		oilKmResultTv.setText(oilKm + "公升");
		oilPriceResultTv.setText(priceKm + "元");
		
		// Only the exact string "record" selects the read-only mode; a missing or empty flag falls
		// through to the save mode.
		if(flag != null && flag.length() > 0 && flag.equals("record")){
			// hide save button
			saveResultRecordBtn.setVisibility(View.GONE);
			saveDateTv.setText(intent.getStringExtra("time"));
		}else{
			// dateTime starts as the opening time on this path, the only one that shows the save
			// button; the date/time dialog replaces it with the time the user chose.
			dateTime = DateFormat.format("yyyy-MM-dd kk:mm:ss",
					System.currentTimeMillis()).toString();
			saveDateTv.setText(dateTime);
			saveResultRecordBtn.setVisibility(View.VISIBLE);
		}
		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The dialog is wired in both modes, so in record mode a chosen time still changes the
		// label and dateTime, but there is no visible save button to store it.
		saveDateTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						CalculatorResultActivity.this);
				View view = View.inflate(CalculatorResultActivity.this,
						R.layout.date_time_dialog, null);
				final DatePicker datePicker = (DatePicker) view
						.findViewById(R.id.date_picker);
				final TimePicker timePicker = (TimePicker) view
						.findViewById(R.id.time_picker);
				builder.setView(view);
				
				// The pickers open at the current moment, not at the time the label shows.
				Calendar cal = Calendar.getInstance();
				cal.setTimeInMillis(System.currentTimeMillis());
				datePicker.init(cal.get(Calendar.YEAR),
								cal.get(Calendar.MONTH),
								cal.get(Calendar.DAY_OF_MONTH), null);
				timePicker.setIs24HourView(true);
				timePicker.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
				timePicker.setCurrentMinute(cal.get(Calendar.MINUTE));
				
				builder.setTitle("设置保存时间");
				builder.setPositiveButton("确  定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								StringBuffer sb = new StringBuffer();
								// DatePicker months start at zero, hence the +1; year 2014, month
								// 0, day 5 becomes "2014-01-05".
								sb.append(String.format("%d-%02d-%02d",
												datePicker.getYear(),
												datePicker.getMonth() + 1, 
												datePicker.getDayOfMonth()));
								sb.append("  ");
								// Hour and minute are appended without padding and the seconds are
								// fixed at 30, after two spaces, so 9:05 on that day becomes
								// "2014-01-05  9:5:30". This differs from the "yyyy-MM-dd
								// kk:mm:ss" form set when the screen opens.
								sb.append(timePicker.getCurrentHour()).append(":").append(timePicker.getCurrentMinute())
										.append(":").append("30");
								dateTime = sb.toString();
								saveDateTv.setText(sb);
								dialog.cancel();
							}
						});
				builder.create().show();
			}
		});
		saveResultRecordBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DBService dbService = new DBService(CalculatorResultActivity.this);
				// An id above zero counts as success; zero or a negative id shows the failure
				// toast.
				long id = dbService.addToDB(oilPrice, oilTotalPrice, oilMass, oilKm, dateTime, spendKm);
				if(id > 0){
					Toast.makeText(CalculatorResultActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(CalculatorResultActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
