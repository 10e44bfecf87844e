package com.sellalia.fccalculator;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.sellalia.fccalculator.fragment.CalculatorFragment;
import com.sellalia.fccalculator.fragment.ChartFragment;
import com.sellalia.fccalculator.fragment.RecordFragment;
import com.sellalia.fccalculator.fragment.SettingFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 
 * The entry point class of app, this app is a fc(fuel consumption) calculator.
 * including calculator of fc, record of calculator result, chart of all fc
 * records.
 * 
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

	/**
	 * calculator fc layout
	 */
	private View calculatorLayout;

	/**
	 * record ui layout
	 */
	private View recordLayout;

	/**
	 * about ui layout
	 */
	private View aboutLayout;

	/**
	 * setting ui layout
	 */
	private View settingLayout;

	/**
	 * about image view
	 */
	private ImageView aboutImage;

	/**
	 * record fc image view
	 */
	private ImageView recordImage;

	/**
	 * calculator fc image view
	 */
	private ImageView calculatorImage;

	/**
	 * setting image view
	 */
	private ImageView settingImage;

	/**
	 * calculator text view
	 */
	private TextView calculatorText;

	/**
	 * record text view
	 */
	private TextView recordText;

	/**
	 * about text view
	 */
	private TextView aboutText;

	/**
	 * setting text view
	 */
	private TextView settingText;

	/**
	 * calculatr fc ui fragment
	 */
	private CalculatorFragment calculatorFragment;

	/**
	 * record ui fragment
	 */
	private RecordFragment recordFragment;

	/**
	 * chart ui fragment, shown in the about tab
	 */
	private ChartFragment chartFragment;

	/**
	 * setting ui fragment
	 */
	private SettingFragment settingFragment;

	/**
	 * fragment manager remark these ui fragments
	 */
	private FragmentManager fragmentManager;

	/**
	 * True only while the calculator tab is selected; it gates the double-back exit in onKeyDown.
	 */
	private boolean closeFlag = true;
	/**
	 * Time of the last hint-showing back press; starting at 0 makes the first press always show
	 * the hint.
	 */
	private long exitTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// remove app title
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_main);

		initViews();

		// get ui fragment manager
		fragmentManager = getSupportFragmentManager();
		// after recreation the manager restores the fragments; take them back so none is added twice
		calculatorFragment = (CalculatorFragment) fragmentManager.findFragmentByTag("calculator");
		recordFragment = (RecordFragment) fragmentManager.findFragmentByTag("record");
		chartFragment = (ChartFragment) fragmentManager.findFragmentByTag("chart");
		settingFragment = (SettingFragment) fragmentManager.findFragmentByTag("setting");

		// in default, we add calculatorFragment into ui
		setTabSelection(0);
	}

	/**
	 * various layout initialization method.
	 */
	private void initViews() {
		calculatorLayout = findViewById(R.id.calculator_layout);
		recordLayout = findViewById(R.id.record_layout);
		aboutLayout = findViewById(R.id.about_layout);
		settingLayout = findViewById(R.id.setting_layout);

		calculatorImage = (ImageView) findViewById(R.id.calculator_image);
		recordImage = (ImageView) findViewById(R.id.record_image);
		aboutImage = (ImageView) findViewById(R.id.about_image);
		settingImage = (ImageView) findViewById(R.id.setting_image);

		calculatorText = (TextView) findViewById(R.id.calculator_text);
		recordText = (TextView) findViewById(R.id.record_text);
		aboutText = (TextView) findViewById(R.id.about_text);
		settingText = (TextView) findViewById(R.id.setting_text);

		calculatorLayout.setOnClickListener(this);
		recordLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
		settingLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.calculator_layout:
			setTabSelection(0);
			closeFlag = true;
			break;
		case R.id.record_layout:
			setTabSelection(1);
			closeFlag = false;
			break;
		case R.id.about_layout:
			setTabSelection(2);
			closeFlag = false;
			break;
		case R.id.setting_layout:
			setTabSelection(3);
			closeFlag = false;
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Analytics sessions are paired: each onResume call here is matched by the onPause call
		// below.
		MobclickAgent.onResume(this);
		StatService.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		StatService.onPause(this);
	}

	/**
	 * show fragment ui
	 * 
	 * @param index
	 *            , the tab to show: 0 calculator, 1 record, 2 about, other setting
	 */
	private void setTabSelection(int index) {

		// at first, reset all tab icons and text colors
		clearSelection();

		// Each tab switch is one transaction that hides every created fragment, then adds or shows
		// the selected one, so exactly one is visible.
		FragmentTransaction fts = fragmentManager.beginTransaction();

		// hide all fragment ui
		hideFragments(fts);
		// Any index other than 0 to 2 falls through to the setting tab.
		switch (index) {
		case 0:
			calculatorImage
					.setImageResource(R.drawable.calculator_menu_pressed);
			calculatorText.setTextColor(getResources().getColor(
					R.color.light_blue));

			// fragment is null, we must add fragment ui into fragmentManager
			if (calculatorFragment == null) {
				calculatorFragment = new CalculatorFragment();
				fts.add(R.id.content, calculatorFragment, "calculator");
			} else {
				fts.show(calculatorFragment);
			}
			break;
		case 1:
			recordImage.setImageResource(R.drawable.record_menu_pressed);
			recordText.setTextColor(getResources().getColor(R.color.light_blue));
			if (recordFragment == null) {
				recordFragment = new RecordFragment();
				fts.add(R.id.content, recordFragment, "record");
			} else {
				fts.show(recordFragment);
			}
			break;
		case 2:
			aboutImage.setImageResource(R.drawable.about_menu_pressed);
			aboutText.setTextColor(getResources().getColor(R.color.light_blue));

			if (chartFragment == null) {
				chartFragment = new ChartFragment();
				fts.add(R.id.content, chartFragment, "chart");
			} else {
				fts.show(chartFragment);
			}
			break;
		default:
			settingImage.setImageResource(R.drawable.setting_menu_pressed);
			settingText.setTextColor(getResources()
					.getColor(R.color.light_blue));

			if (settingFragment == null) {
				settingFragment = new SettingFragment();
				fts.add(R.id.content, settingFragment, "setting");
			} else {
				fts.show(settingFragment);
			}
			break;
		}
		fts.commit();
	}

	/**
	 * reset all tab icons and text colors to the unselected state
	 */
	private void clearSelection() {
		// Every tab is reset here so the highlight applied afterwards in setTabSelection is the
		// only one.
		calculatorImage.setImageResource(R.drawable.calculator_menu_normal);
		calculatorText.setTextColor(getResources().getColor(R.color.light_back));
		recordImage.setImageResource(R.drawable.record_menu_normal);
		recordText.setTextColor(getResources().getColor(R.color.light_back));
		aboutImage.setImageResource(R.drawable.about_menu_normal);
		aboutText.setTextColor(getResources().getColor(R.color.light_back));
		settingImage.setImageResource(R.drawable.setting_menu_normal);
		settingText.setTextColor(getResources().getColor(R.color.light_back));
	}

	/**
	 * hide the fragment ui which we had initialized.
	 * 
	 * @param fragmentTransaction
	 *            , the fragment transaction of fragment manager
	 */
	private void hideFragments(FragmentTransaction fragmentTransaction) {
		// Null checks skip tabs never opened, because their fragments have not been added yet.
		if (calculatorFragment != null) {
			fragmentTransaction.hide(calculatorFragment);
		}

		if (recordFragment != null) {
			fragmentTransaction.hide(recordFragment);
		}

		if (chartFragment != null) {
			fragmentTransaction.hide(chartFragment);
		}

		if (settingFragment != null) {
			fragmentTransaction.hide(settingFragment);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bln = false;
		// On any tab other than the calculator this returns false for every key without calling
		// super.
		if (closeFlag) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// Two back presses within 2000 ms exit: a press at 0 ms shows the hint, one at
				// 1500 ms exits, one at 2500 ms shows the hint again.
				if ((System.currentTimeMillis() - exitTime) > 2000) {
					Toast.makeText(getApplicationContext(), "再按一次退出程序",
							Toast.LENGTH_SHORT).show();
					exitTime = System.currentTimeMillis();
				} else {
					exitApp();
				}
				// Back is always consumed on the calculator tab, so the default back handling
				// never runs there.
				bln = true;
			} else {
				bln = super.onKeyDown(keyCode, event);
			}
		}
		return bln;
	}

	private void exitApp() {
		finish();
	}
}
