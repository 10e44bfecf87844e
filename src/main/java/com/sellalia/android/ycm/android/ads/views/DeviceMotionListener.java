package com.sellalia.android.ycm.android.ads.views;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * The Class DeviceMotionListener is listener component
 * that detects changes in the gyroscope sensor and passes
 * the gyroscope, accelerometer and linear acceleration values
 * to the web view's device motion script.
 */
final class DeviceMotionListener implements SensorEventListener {
    
    private AdWebView webView;

    DeviceMotionListener(AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Android reports gyroscope rates in radians per second; these are converted to degrees,
        // so 1.0 rad/s becomes about 57.3.
        this.webView.gyroscope_values[0] = (float) Math.toDegrees(event.values[0]);
        this.webView.gyroscope_values[1] = (float) Math.toDegrees(event.values[1]);
        this.webView.gyroscope_values[2] = (float) Math.toDegrees(event.values[2]);
        // Only gyroscope events trigger a push, and the acceleration values sent are whatever the
        // web view holds at that moment. Each vector goes in index order 0, 1, 2 (x, y, z).
        this.webView.loadSensorJS(this.webView.motionSensorSupport, String.format(this.webView.devicemotionJs, this.webView.linear_acceleration_values[0], this.webView.linear_acceleration_values[1], this.webView.linear_acceleration_values[2], this.webView.accelerometer_values[0], this.webView.accelerometer_values[1], this.webView.accelerometer_values[2], this.webView.gyroscope_values[0], this.webView.gyroscope_values[1], this.webView.gyroscope_values[2]));
    }
}
