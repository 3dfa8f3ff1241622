/*
 * Checks the screen that launching Screen1 builds, and how that screen is torn down. The first
 * test compares the title, the orientation, each component field with what the form environment
 * binds under its name, a few designer properties and the global null value. It then offers every
 * handled event through EventDispatcher and expects each one to be taken. The second test ends the
 * activity through pause, stop and destroy, and checks that nothing is left running: no started
 * activity, no sensor listener, no queued main-looper task and no Timer handling.
 */
package valvadex.ai_serenitystudiosdeveloper.SuperCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;

import kawa.lib.misc;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

/** Launching Screen1 runs $define. */
public class LaunchTest extends ScreenTest {
    @Test
    public void launchBuildsTheScreen() {
        Screen1 screen = launch();

        assertEquals("Screen1", screen.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        Object[] components = { screen.WebViewer1, screen.Canvas1, screen.ImageSpritevolante, screen.ImageSpritebrake,
                screen.ImageSpriteaccelleratore, screen.ImageSprittromba, screen.OrientationSensor1, screen.Clock1,
                screen.Soundbrake, screen.Soundstart, screen.Soundtromba, screen.ActivityStarter1 };
        String[] names = { "WebViewer1", "Canvas1", "ImageSpritevolante", "ImageSpritebrake", "ImageSpriteaccelleratore",
                "ImageSprittromba", "OrientationSensor1", "Clock1", "Soundbrake", "Soundstart", "Soundtromba", "ActivityStarter1" };
        for (int i = 0; i < names.length; i++) {
            // assertSame: the environment must hold the very object in the field, not an equal
            // one; the name is the failure message.
            assertSame(names[i], components[i], screen.lookupInFormEnvironment(misc.string$To$Symbol(names[i])));
        }
        assertEquals("pedale_a.png", screen.ImageSpritebrake.Picture());
        assertEquals(30.0, screen.ImageSpritebrake.X(), 0);
        assertEquals(100, screen.ImageSpritebrake.Height());
        assertEquals("pulsante.png", screen.ImageSprittromba.Picture());
        assertEquals("clacson.mp3", screen.Soundtromba.Source());
        assertEquals("file:///android_asset/mob.html", screen.WebViewer1.CurrentUrl());
        // The global is bound but holds null: isBound tells a null value from an absent name,
        // which get alone cannot.
        assertTrue(screen.globalVarEnvironment.isBound(misc.string$To$Symbol("*the-null-value*")));
        assertNull(screen.globalVarEnvironment.get(misc.string$To$Symbol("*the-null-value*")));

        Object[][] events = { { screen.ImageSpritebrake, "TouchDown", 1f, 1f }, { screen.ImageSpritebrake, "TouchUp", 1f, 1f },
                { screen.ImageSpriteaccelleratore, "TouchDown", 1f, 1f }, { screen.ImageSpriteaccelleratore, "TouchUp", 1f, 1f },
                { screen.ImageSprittromba, "TouchDown", 1f, 1f }, { screen.ImageSprittromba, "TouchUp", 1f, 1f },
                { screen.OrientationSensor1, "OrientationChanged", 0f, 0f, 0f }, { screen.Clock1, "Timer" } };
        for (Object[] event : events) {
            // The component and the event name are dropped and the rest are the handler's
            // arguments: two floats for a touch, three for OrientationChanged and none for Timer.
            Object[] args = Arrays.copyOfRange(event, 2, event.length);
            assertTrue(event[1] + " is handled", EventDispatcher.dispatchEvent((Component) event[0], (String) event[1], args));
        }
    }

    /** Back ends the screen: its sensor stops listening, its clock stops and its handlers take no more events. */
    @Test
    public void anEndedScreenLeavesNoSensorOrClockRunning() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Adds an orientation sensor before the activity is built, so OrientationSensor1 has one
        // to listen on.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
        Screen1 screen = controller.get();
        // A page away from home: on a live screen the next tick would start a VIEW activity for
        // it.
        screen.WebViewer1.GoToUrl("https://www.example.com/");
        // After destroy, the tick below must find Clock1's posted callback removed and the page
        // check gone.
        controller.pause().stop().destroy();
        tick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(shadowOf(sensors).hasListener(screen.OrientationSensor1));
        // Duration.ZERO means nothing is left queued on the main looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        // The form's delegations are gone as well, so even a direct Timer dispatch finds no
        // handler.
        assertFalse(EventDispatcher.dispatchEvent(screen.Clock1, "Timer"));
    }
}
