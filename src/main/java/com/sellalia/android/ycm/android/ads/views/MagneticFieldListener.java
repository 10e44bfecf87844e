/*
 * Receives magnetic-field sensor events and copies the three axis readings into the web view's
 * shared array. It sorts the field's magnitude into a level from 1 to 4 and sends the level and
 * the readings to the web view through loadSensorJS, using its devicemagneticfieldJs format
 * string. The array writes and the level update happen under the web view's magneticObject lock,
 * and the script is sent after that lock is released.
 */
package com.sellalia.android.ycm.android.ads.views;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * The Class MagneticFieldListener is listener
 * component that detects changes in the magnetic field sensor
 * and passes the field level and values to the web view.
 */
final class MagneticFieldListener implements SensorEventListener {
    private AdWebView webView;

    MagneticFieldListener(AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Holding magneticObject while writing lets code that synchronizes on the same object see
        // the three values and the level change together.
        synchronized (webView.magneticObject) {
            this.webView.magnetic_field_values[0] = event.values[0];
            this.webView.magnetic_field_values[1] = event.values[1];
            this.webView.magnetic_field_values[2] = event.values[2];

            // The magnitude is the Euclidean length of the vector, truncated to an int; for
            // example, (100, 100, 50) gives sqrt(22500) = 150, which falls in level 2.
            int curStrength = (int) Math.sqrt((this.webView.magnetic_field_values[0] * this.webView.magnetic_field_values[0]) + (this.webView.magnetic_field_values[1] * this.webView.magnetic_field_values[1]) + (this.webView.magnetic_field_values[2] * this.webView.magnetic_field_values[2]));
            // Below 150 gives level 1, 150 to 299 gives 2, 300 to 499 gives 3, and 500 or more
            // gives 4, so every int value gets a level.
            if (curStrength < 150) {
                this.webView.magneticLevel = 1;
            } else if (curStrength >= 150 && curStrength < 300) {
                this.webView.magneticLevel = 2;
            } else if (curStrength >= 300 && curStrength < 500) {
                this.webView.magneticLevel = 3;
            } else if (curStrength >= 500) {
                this.webView.magneticLevel = 4;
            }
        }
        // The format arguments are the level first, then the x, y and z readings.
        this.webView.loadSensorJS(this.webView.magneticSensorSupport, String.format(this.webView.devicemagneticfieldJs, this.webView.magneticLevel, this.webView.magnetic_field_values[0], this.webView.magnetic_field_values[1], this.webView.magnetic_field_values[2]));
    }
}
