package com.sellalia.fccalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.baidu.mobstat.StatService;
import com.umeng.analytics.MobclickAgent;

/**
 * Parent of the app's secondary screens: their layouts carry their own back button, so the title
 * bar is removed, and each screen is counted by the analytics services as MainActivity is.
 * 
 * @ClassName: BaseActivity
 */
public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// remove app title
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		StatService.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		StatService.onPause(this);
	}
}
