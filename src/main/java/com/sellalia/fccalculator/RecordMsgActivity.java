/*
 * Shows running totals and averages over every stored fuel record. initView binds the views, shows
 * a progress dialog and starts CalThread, which loads all records through DBService and adds five
 * values from each into the instance fields. It then sends code 1 to the handler, which formats
 * those fields into the text views and closes the dialog. The totals and list are written on the
 * worker thread and read on the main thread only after that message arrives.
 */
package com.sellalia.fccalculator;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sellalia.fccalculator.bean.FuelConsumption;
import com.sellalia.fccalculator.service.DBService;

import java.text.DecimalFormat;
import java.util.List;

public class RecordMsgActivity extends BaseActivity {
	private Button recordMsgBackBtn;
	private TextView spendkmTotalTv;
	private TextView oilPriceTotalTv;
	private TextView oilMassTotalTv;
	private TextView fcTotoalTv;
	private TextView oilPriceAverageTotalTv;
	
	/**
	 * Set by the worker thread; its size divides the averages, so the handler needs it set first.
	 */
	private List<FuelConsumption> fcList = null;
	private double spendKmDouble = 0.00;
	private double oilPriceTotalDouble = 0.00;
	private double oilMassTotalDouble = 0.00;
	private double totalFcDouble = 0.00;
	private double totalOilPriceDouble = 0.00;
	
	private ProgressDialog pd = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_record_msg);
		initView();
	}
	
	private void initView(){
		recordMsgBackBtn = (Button) findViewById(R.id.recordMsgBackBtn);
		recordMsgBackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		spendkmTotalTv = (TextView) findViewById(R.id.spendkmTotalTv);
		oilPriceTotalTv = (TextView) findViewById(R.id.oilPriceTotalTv);
		oilMassTotalTv = (TextView) findViewById(R.id.oilMassTotalTv);
		fcTotoalTv = (TextView) findViewById(R.id.fcTotoalTv);
		oilPriceAverageTotalTv = (TextView) findViewById(R.id.oilPriceAverageTotalTv);
		
		// The dialog is shown before the thread starts so it stays up while the sums run; the
		// handler cancels it.
		pd = new ProgressDialog(this );
		pd.setMessage("正在计算……");
		pd.show();
		new Thread(new CalThread()).start();
	}

	// Sums all stored records off the UI thread, then notifies the handler
	class CalThread implements Runnable{
		@Override
		public void run() {
			DBService service = new DBService(RecordMsgActivity.this );
			fcList = service.findAllFuelConsumptionRecord();
			// Each value is stored as a string; a non-numeric one makes parseDouble throw here,
			// and the handler is never reached.
			for(FuelConsumption fc : fcList){
				spendKmDouble += Double.parseDouble(fc.getSpendKm());
				oilPriceTotalDouble += Double.parseDouble(fc.getOilTotalPrice());
				oilMassTotalDouble += Double.parseDouble(fc.getOilMass());
				totalFcDouble += Double.parseDouble(fc.getFuelConsumption());
				totalOilPriceDouble += Double.parseDouble(fc.getOilPrice());
			}
			// Only the code 1 is sent; handleMessage switches on it.
			Message msg = handler.obtainMessage();
			msg.what = 1;
			handler.sendEmptyMessage(msg.what);
		}
	}
	
	/**
	 * Built during construction on the main thread, so handleMessage runs there and may touch
	 * views.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Three fixed decimals, rounded: 12.3456 gives "12.346" and 0.5 gives ".500".
				DecimalFormat df = new DecimalFormat("###.000");
				spendkmTotalTv.setText(df.format(spendKmDouble) + "KM");
				oilPriceTotalTv.setText(df.format(oilPriceTotalDouble) + "RMB");
				oilMassTotalTv.setText(df.format(oilMassTotalDouble) + "L");
				// These are plain means over records, not weighted by distance or mass. Two
				// records of 6 and 8 show "7.000"; with no records they show ".000".
				fcTotoalTv.setText(df.format(totalFcDouble/Math.max(fcList.size(), 1)) + "L/KM");
				oilPriceAverageTotalTv.setText(df.format(totalOilPriceDouble/Math.max(fcList.size(), 1)) + "RMB/L");
				pd.cancel();
				break;
			default:
				break;
			}
		}
	};
}
