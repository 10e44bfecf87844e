/*
 * Checks both paths of AdWebView. With no sensors registered in Robolectric's sensor manager, the
 * support flags stay false and nothing is loaded. With a gyroscope and a magnetic sensor added
 * before construction, the listeners turn sent events into javascript: URLs.
 */
package com.sellalia.android.ycm.android.ads.views;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Tests that AdWebView passes gyroscope and magnetic readings to the page as JavaScript. */
@RunWith(RobolectricTestRunner.class)
public class AdWebViewTest {

	@Test
	public void sensorReadingsReachThePage() {
		Context context = RuntimeEnvironment.getApplication();
		ShadowSensorManager sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));

		AdWebView plain = new AdWebView(context);
		assertFalse(plain.motionSensorSupport);
		assertFalse(plain.magneticSensorSupport);
		plain.loadSensorJS(plain.motionSensorSupport, "x");
		assertNull(shadowOf(plain).getLastLoadedUrl());

		Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
		Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
		// Sensors must be added before the view is built, since the constructor looks them up only
		// once.
		sensors.addSensor(gyroscope);
		sensors.addSensor(magnetic);
		AdWebView webView = new AdWebView(context);
		assertTrue(webView.motionSensorSupport);
		assertTrue(webView.magneticSensorSupport);

		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(gyroscope).setValues(new float[] {1f, 2f, 3f}).build(), gyroscope);
		String url = shadowOf(webView).getLastLoadedUrl();
		assertTrue(url, url.startsWith("javascript:"));
		// Gyroscope readings of 1, 2 and 3 rad/s come out in degrees per second: 1 × 180 / π ≈
		// 57.295780.
		assertTrue(url, url.contains("rotationRate={x:57.295780,y:114.591560,z:171.887344}"));

		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(magnetic).setValues(new float[] {200f, 200f, 100f}).build(), magnetic);
		// A field of 200, 200, 100 is expected to give level 3, with the raw values passed on
		// unchanged.
		assertEquals(3, webView.magneticLevel);
		url = shadowOf(webView).getLastLoadedUrl();
		assertTrue(url, url.startsWith("javascript:"));
		assertTrue(url, url.contains("e.level=3;e.x=200.000000;e.y=200.000000;e.z=100.000000;"));
	}
}
