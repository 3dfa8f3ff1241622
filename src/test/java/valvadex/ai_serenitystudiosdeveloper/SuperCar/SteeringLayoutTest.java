/*
 * Checks how the OrientationSensor1 handler turns the wheel and what layout Clock1 ticks apply.
 * Sensor readings are sent straight to the registered listeners, and the layout is read back
 * through the sizes of the sprites and WebViewer1 after each tick.
 */
package valvadex.ai_serenitystudiosdeveloper.SuperCar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Tilting turns the wheel, and each Clock1 tick lays the screen out. */
public class SteeringLayoutTest extends ScreenTest {
    @Test
    public void eachReadingTurnsTheWheelToTheTiltAngle() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        Screen1 screen = launch();
        Sensor orientation = sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        // Two readings with the same first value but opposite signs in the third give 45 and 135,
        // so a sign error in the turn shows.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[] { 90, 20, 20 }).build());
        assertEquals(45, screen.ImageSpritevolante.Heading(), 1e-4);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[] { 90, 10, -10 }).build());
        assertEquals(135, screen.ImageSpritevolante.Heading(), 1e-4);
    }

    @Test
    public void aTickPlacesTheWheelAndPedals() {
        Screen1 screen = launch();
        // The brake is made 60 high before the tick, which then puts its Y at 70, that is 100 + 30
        // - 60.
        screen.ImageSpritebrake.Height(60);
        tick();
        int width = screen.Canvas1.Width(), height = screen.Canvas1.Height();
        // The first tick centres the wheel by its picture's width (200), then sizes it to the canvas height.
        assertEquals(width / 2.0 - 100, screen.ImageSpritevolante.X(), 1e-9);
        assertEquals(height, screen.ImageSpritevolante.Width());
        assertEquals(height, screen.ImageSpritevolante.Height());
        assertEquals(width - (60 + 30), screen.ImageSpriteaccelleratore.X(), 1e-9);
        assertEquals(100 + 30 - 60, screen.ImageSpritebrake.Y(), 1e-9);
        // The second tick centres the wheel by the width the first tick gave it, the canvas
        // height, so X becomes width / 2 - height / 2.
        tick();
        assertEquals(width / 2.0 - height / 2.0, screen.ImageSpritevolante.X(), 1e-9);
    }

    @Test
    public void aTickCapsTheWebStripAt55() {
        Screen1 screen = launch();
        screen.WebViewer1.Height(100);
        // idle runs the queued layout pass, so Height reads the newly measured size.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, screen.WebViewer1.Height());
        // A tick brings a strip taller than 55 down to 55.
        tick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(55, screen.WebViewer1.Height());

        // A strip lower than 55 is left as it is through a tick: 40 stays 40.
        screen.WebViewer1.Height(40);
        tick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, screen.WebViewer1.Height());
    }
}
