package com.sellalia.android.ycm.android.ads.views;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.webkit.WebView;

/**
 * The ad web view. It listens to the gyroscope and the magnetic-field sensor where the device has
 * them, and the listeners hand their readings to the page as JavaScript events.
 */
public class AdWebView extends WebView {

	/**
	 * Rotation rate in degrees per second, x, y, z.
	 */
	final float[] gyroscope_values = new float[3];
	final float[] accelerometer_values = new float[3];
	final float[] linear_acceleration_values = new float[3];
	final float[] magnetic_field_values = new float[3];
	/**
	 * Guards magnetic_field_values and magneticLevel.
	 */
	final Object magneticObject = new Object();
	int magneticLevel;

	boolean motionSensorSupport = false;
	boolean magneticSensorSupport = false;

	/**
	 * A devicemotion event: linear acceleration, acceleration and rotation rate, each x, y, z.
	 */
	final String devicemotionJs = "(function(){var e=document.createEvent('Event');e.initEvent('devicemotion',true,true);"
			+ "e.linearAcceleration={x:%f,y:%f,z:%f};e.acceleration={x:%f,y:%f,z:%f};e.rotationRate={x:%f,y:%f,z:%f};"
			+ "window.dispatchEvent(e);})()";
	/**
	 * A devicemagneticfield event: the level 1 to 4 and the field x, y, z.
	 */
	final String devicemagneticfieldJs = "(function(){var e=document.createEvent('Event');e.initEvent('devicemagneticfield',true,true);"
			+ "e.level=%d;e.x=%f;e.y=%f;e.z=%f;window.dispatchEvent(e);})()";

	public AdWebView(Context context) {
		super(context);
		SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		Sensor gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
		if (gyroscope != null) {
			motionSensorSupport = sensorManager.registerListener(new DeviceMotionListener(this),
					gyroscope, SensorManager.SENSOR_DELAY_UI);
		}
		Sensor magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		if (magnetic != null) {
			magneticSensorSupport = sensorManager.registerListener(new MagneticFieldListener(this),
					magnetic, SensorManager.SENSOR_DELAY_UI);
		}
	}

	/**
	 * Runs js in the page when the sensor it comes from is supported.
	 */
	void loadSensorJS(boolean support, String js) {
		if (support) {
			loadUrl("javascript:" + js);
		}
	}
}
