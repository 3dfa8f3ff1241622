/*
 * Checks what Screen1 does when a handler fails, and how events find their handlers. A TextCanvas
 * bound as Canvas1 makes the next Clock1 tick fail at a division. Without a repl binding the
 * failure becomes an alert whose button finishes the activity; with one it becomes a toast and a
 * printed record, and no alert. The event test shows that dispatch goes by the name a component is
 * bound under. Development mode is entered by setting the runtime's repl flag and this-form before
 * setup.
 */
package valvadex.ai_serenitystudiosdeveloper.SuperCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.mapping.Symbol;
import kawa.lib.misc;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A failing handler is reported, events reach only the component bound under their name, and development mode builds the same screen. */
public class ErrorsTest extends ScreenTest {
    /**
     * The text both failure paths must show: "wide" comes from TextCanvas.Width and 2 is the
     * divisor the handler uses.
     */
    private static final String BAD_DIVIDE = "The operation / cannot accept the arguments: (wide 2)";

    /** Bound as Canvas1, it makes the Timer handler's "/" fail: its width is not a number. */
    public static class TextCanvas {
        /**
         * Returning a String, not a number, is what makes the handler's division fail on the next
         * tick.
         */
        public String Width() {
            return "wide";
        }
    }

    private static Symbol symbol(String name) {
        // Form environment keys are Kawa symbols; string->symbol interns, so this name gives the
        // same symbol the form bound.
        return misc.string$To$Symbol(name);
    }

    @Test
    public void aFailingHandlerOpensAnAlertWhoseButtonEndsTheApp() {
        Screen1 screen = launch();
        screen.addToFormEnvironment(symbol("Canvas1"), new TextCanvas());
        // One second of main-looper time lets Clock1 fire once, which runs the failing Timer
        // handler.
        tick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad arguments to /", shadowOf(alert).getTitle().toString());
        assertEquals(BAD_DIVIDE, shadowOf(alert).getMessage().toString());
        assertFalse(screen.isFinishing());
        // Showing the alert does not end the screen; only its neutral button does, once the looper
        // has run the work the click queued.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withTheReplBindingAFailureShowsAToastAndPrintsTheRecord() {
        Screen1 screen = launch();
        // Binding repl to true switches the failure report from the alert to the toast and the
        // printed record.
        screen.addToFormEnvironment(symbol("repl"), Boolean.TRUE);
        screen.addToFormEnvironment(symbol("Canvas1"), new TextCanvas());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped only around the tick and restored in finally, so a throwing tick
        // cannot leave later tests printing into the buffer.
        System.setOut(new PrintStream(printed, true));
        try {
            tick();
        } finally {
            System.setOut(out);
        }
        assertEquals(BAD_DIVIDE, ShadowToast.getTextOfLatestToast());
        // An exact match: no newline follows the record, and any other print during the tick would
        // break the equality.
        assertEquals("[Problem@0:FAILED=" + BAD_DIVIDE + "]", printed.toString());
        // Robolectric resets shadows between tests, so null means this failure made no alert.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void eventsReachOnlyTheComponentBoundUnderTheirName() {
        Screen1 screen = launch();
        // Another object under a bound name: not handled.
        assertFalse(screen.dispatchEvent(screen.Canvas1, "ImageSprittromba", "TouchDown", new Object[] { 1f, 1f }));
        assertEquals("pulsante.png", screen.ImageSprittromba.Picture());
        // A name bound to nothing: its delegation is dropped, so it is not offered again once bound.
        EventDispatcher.registerEventForDelegation(screen, "Horn2", "TouchDown");
        assertFalse(EventDispatcher.dispatchEvent(screen.Clock1, "TouchDown", 1f, 1f));
        // Handlers are found under the full event name, the component name, a $ and the event
        // name, as makeFullEventName builds it.
        screen.addToFormEnvironment(symbol("Horn2"), screen.Clock1);
        screen.addToFormEnvironment(symbol("Horn2$TouchDown"), screen.ImageSprittromba$TouchDown);
        assertFalse(EventDispatcher.dispatchEvent(screen.Clock1, "TouchDown", 1f, 1f));
        assertEquals("pulsante.png", screen.ImageSprittromba.Picture());
        // Registering again is what makes the bound name reachable.
        EventDispatcher.registerEventForDelegation(screen, "Horn2", "TouchDown");
        // Clock1, now bound as Horn2, runs the horn's TouchDown handler, which swaps the horn
        // picture.
        assertTrue(EventDispatcher.dispatchEvent(screen.Clock1, "TouchDown", 1f, 1f));
        assertEquals("pulsante2.png", screen.ImageSprittromba.Picture());
    }

    @Test
    public void developmentModeBuildsTheLiveFormAtOnce() throws Exception {
        ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class);
        // Both runtime globals are set before setup, so the form's creation already sees
        // development mode and this activity as the form.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        runtime.$Stthis$Mnform$St = controller.get();
        try {
            Screen1 screen = controller.setup().get();
            assertEquals("Screen1", screen.getTitle().toString());
            assertSame(screen.ImageSpritebrake, screen.lookupInFormEnvironment(symbol("ImageSpritebrake")));
            assertEquals("pedale_a.png", screen.ImageSpritebrake.Picture());
            assertEquals("clacson.mp3", screen.Soundtromba.Source());
            tick();
            // The point (60, 110) lies on the brake sprite after the first tick, at x 30-90 and y
            // 30-130.
            touch(screen, MotionEvent.ACTION_DOWN, 60, 110);
            assertEquals("pedale_b.png", screen.ImageSpritebrake.Picture());
            assertEquals(asset(screen, "frenare.mp3"), players.get(0).getDataSource());
        } finally {
            // Reset in finally because the flag is static and would carry over into later tests.
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }
}
