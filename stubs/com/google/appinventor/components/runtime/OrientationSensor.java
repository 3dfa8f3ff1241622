// Stand-in for the form runtime's OrientationSensor: the phone's orientation readings, as events.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensor implements Component, SensorEventListener {
    private float pitch, roll;

    public OrientationSensor(Form container) {
        SensorManager manager = (SensorManager) container.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (sensor != null) {
            // Listens until the screen ends, pauses included; the runtime's OrientationSensor
            // stops listening while the activity is paused.
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            container.releases.add(() -> manager.unregisterListener(this));
        }
    }

    /** The direction of the tilt, in degrees, from pitch and roll. */
    public float Angle() {
        return (float) Math.toDegrees(Math.atan2(pitch, roll));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        pitch = event.values[1];
        roll = event.values[2];
        EventDispatcher.dispatchEvent(this, "OrientationChanged", event.values[0], pitch, roll);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
