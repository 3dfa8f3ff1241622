/*
 * Runs the app under Robolectric and prints the state of the screen instead of asserting anything.
 * Before launch it adds an orientation sensor and a 300 ms audio clip, so OrientationSensor1 and
 * the sounds have something to use. It then lets three seconds of main-looper time pass, so Clock1
 * fires three times. The printed lines give the title, the requested orientation and the window
 * size, the web strip and canvas sizes, each sprite's picture, place, size, Z and heading, and the
 * sound sources.
 */
package valvadex.ai_serenitystudiosdeveloper.SuperCar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.google.appinventor.components.runtime.ImageSprite;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/**
 * The app's start: `mvn -q test -Dtest=Start`. Android (Robolectric) is the host: it gives a display
 * in landscape, an orientation sensor and audio that plays, launches Screen1, lets its clock tick
 * and prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class Start {
    @Test
    public void start() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The orientation is printed as a number; landscape is 0, the value of
        // ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
        System.out.println("Screen1 \"" + screen.getTitle() + "\", orientation " + screen.getRequestedOrientation()
                + " (landscape is 0), content " + screen.getWindow().getDecorView().getWidth() + "x"
                + screen.getWindow().getDecorView().getHeight());
        System.out.println("WebViewer1 " + screen.WebViewer1.Width() + "x" + screen.WebViewer1.Height() + " showing " + screen.WebViewer1.CurrentUrl());
        System.out.println("Canvas1 " + screen.Canvas1.Width() + "x" + screen.Canvas1.Height() + " on sfondo2.jpg, with:");
        for (String name : new String[] { "ImageSpritevolante", "ImageSpritebrake", "ImageSpriteaccelleratore", "ImageSprittromba" }) {
            // Sprites are looked up in the form environment by name, so the print shows what the
            // form's code sees under each name.
            ImageSprite sprite = (ImageSprite) screen.lookupInFormEnvironment(kawa.lib.misc.string$To$Symbol(name));
            System.out.println("  " + name + " " + sprite.Picture() + " at (" + sprite.X() + ", " + sprite.Y() + "), "
                    + sprite.Width() + "x" + sprite.Height() + ", Z " + sprite.Z() + ", heading " + sprite.Heading());
        }
        // The closing words are fixed text; nothing here reads the clock, the sensor or the
        // starter.
        System.out.println("Sounds " + screen.Soundbrake.Source() + ", " + screen.Soundstart.Source() + ", " + screen.Soundtromba.Source()
                + "; Clock1 ticking; OrientationSensor1 listening; ActivityStarter1 ready");
    }
}
