/*
 * Checks that once WebViewer1 leaves mob.html, the next Clock1 tick starts an ACTION_VIEW activity
 * for that address and sends the strip back to mob.html, and that a tick on the home page starts
 * nothing.
 */
package valvadex.ai_serenitystudiosdeveloper.SuperCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

/** A page the web strip reaches outside mob.html opens in a VIEW activity. */
public class LinkOutTest extends ScreenTest {
    private static final String HOME = "file:///android_asset/mob.html";

    @Test
    public void anOutsidePageOpensOutsideAndTheStripGoesHome() {
        Screen1 screen = launch();
        screen.WebViewer1.GoToUrl("https://www.example.com/");
        // One tick runs the page check; the started intent carries the page as its data.
        tick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://www.example.com/", started.getDataString());
        assertEquals(HOME, screen.WebViewer1.CurrentUrl());
        // Back on the home page, a tick starts nothing.
        tick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
