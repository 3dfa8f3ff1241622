/*
 * Base for the screen tests: each test runs under Robolectric in landscape, with media players
 * that report a 300 ms clip and are collected in players as they are made. launch builds the
 * activity through setup. tick lets one second of main-looper time pass, so Clock1 fires once.
 * asset gives the data source a player should have for a named asset, and touch sends a motion
 * event at canvas coordinates.
 */
package valvadex.ai_serenitystudiosdeveloper.SuperCar;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Launches Screen1 as the host does, on a landscape display with audio that plays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public abstract class ScreenTest {
    /** The players made so far, in order; each one's data source names the asset's offset in the APK. */
    final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void hostAudio() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // A player given an asset's file descriptor gets a source named by the asset's offset, the
        // same string asset() builds, so the two compare equal.
        DataSource.setFileDescriptorTransform((file, offset) -> "asset at " + offset);
    }

    static Screen1 launch() {
        return Robolectric.buildActivity(Screen1.class).setup().get();
    }

    static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static DataSource asset(Screen1 screen, String name) throws Exception {
        try (AssetFileDescriptor file = screen.getAssets().openFd(name)) {
            return DataSource.toDataSource("asset at " + file.getStartOffset());
        }
    }

    /** A touch (down or up) at x, y on Canvas1, sent to the window as the host sends it. */
    static void touch(Screen1 screen, int action, float x, float y) {
        // The canvas is taken as the second child of the form's root layout; this holds only while
        // WebViewer1 is added first and Canvas1 second.
        ViewGroup content = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        View canvas = content.getChildAt(1);
        int[] at = new int[2];
        canvas.getLocationInWindow(at);
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + x, at[1] + y, 0));
    }
}
