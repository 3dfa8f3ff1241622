/*
 * Presses each pedal and the horn with real touches on Canvas1 and checks the picture swap and the
 * sound. The shared helper ticks once so the sprites have their laid-out places, then touches the
 * centre of the sprite's bounds. It expects exactly one started player with that sound's asset and
 * the pressed picture, then on release the released picture and no new player. Two more tests
 * check that the horn and the brake do not overlap on a larger display, and that a touch on an
 * empty spot changes nothing.
 */
package valvadex.ai_serenitystudiosdeveloper.SuperCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.google.appinventor.components.runtime.ImageSprite;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A touch on a pedal or the horn plays its sound and shows the pressed picture until it ends. */
public class PedalsTest extends ScreenTest {
    /**
     * Set at construction, so the screen launches before hostAudio runs; only the players made
     * after that, as on a touch, are counted.
     */
    private final Screen1 screen = launch();

    /** Where the sprite covers the canvas, from its X, Y, Width and Height. */
    private static RectF bounds(ImageSprite sprite) {
        return new RectF((float) sprite.X(), (float) sprite.Y(), (float) sprite.X() + sprite.Width(), (float) sprite.Y() + sprite.Height());
    }

    /** After one tick the pedals stand apart: brake at x 30-90, accelerator at 380-440, both at y 30-130; horn at 0-80, y 0-24. */
    private void pressAndRelease(ImageSprite sprite, String sound, String pressed, String released) throws Exception {
        tick();
        float x = bounds(sprite).centerX(), y = bounds(sprite).centerY();
        touch(screen, MotionEvent.ACTION_DOWN, x, y);
        assertEquals(1, players.size());
        assertEquals(asset(screen, sound), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(pressed, sprite.Picture());
        // Only the brake may show its pressed picture: pressing any other sprite must leave the
        // brake released.
        assertEquals(sprite == screen.ImageSpritebrake ? pressed : "pedale_a.png", screen.ImageSpritebrake.Picture());
        touch(screen, MotionEvent.ACTION_UP, x, y);
        assertEquals(released, sprite.Picture());
        // Still one player: the release plays nothing new.
        assertEquals(1, players.size());
    }

    @Test
    public void brake() throws Exception {
        pressAndRelease(screen.ImageSpritebrake, "frenare.mp3", "pedale_b.png", "pedale_a.png");
    }

    @Test
    public void accelerator() throws Exception {
        pressAndRelease(screen.ImageSpriteaccelleratore, "start.mp3", "pedale_b.png", "pedale_a.png");
    }

    @Test
    public void horn() throws Exception {
        pressAndRelease(screen.ImageSprittromba, "clacson.mp3", "pulsante2.png", "pulsante.png");
    }

    /** On a larger display too the brake comes below the horn after the first tick. */
    @Test
    @Config(qualifiers = "w640dp-h400dp-land")
    public void hornAndBrakeShareNoPointOnALargerDisplay() {
        tick();
        assertFalse(RectF.intersects(bounds(screen.ImageSprittromba), bounds(screen.ImageSpritebrake)));
    }

    @Test
    public void touchOnAnEmptySpotFiresNothing() {
        tick();
        // (460, 250) lies outside every sprite after one tick, so neither touch reaches a sprite.
        touch(screen, MotionEvent.ACTION_DOWN, 460, 250);
        touch(screen, MotionEvent.ACTION_UP, 460, 250);
        assertTrue(players.isEmpty());
        assertEquals("pedale_a.png", screen.ImageSpritebrake.Picture());
        assertEquals("pedale_a.png", screen.ImageSpriteaccelleratore.Picture());
        assertEquals("pulsante.png", screen.ImageSprittromba.Picture());
    }
}
