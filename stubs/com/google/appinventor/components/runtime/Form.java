// Stand-in for the form runtime's Form: an Activity whose content view holds the components,
// built by the screen's $define when the activity is created.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements HandlesEventDispatching {
    private static Form activeForm;
    LinearLayout layout;
    private boolean scrollable;
    /** What the components let go of when the screen ends. */
    final List<Runnable> releases = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
    }

    /** The ended screen handles no more events, and its components stop. */
    @Override
    protected void onDestroy() {
        EventDispatcher.removeDispatchDelegate(this);
        releases.forEach(Runnable::run);
        super.onDestroy();
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    /** Builds the screen: its properties, components and event handlers. */
    public abstract void $define();

    public void Title(String title) {
        setTitle(title);
    }

    public void ScreenOrientation(String orientation) {
        setRequestedOrientation("landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : "portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void BackgroundColor(int argb) {
        layout.setBackgroundColor(argb);
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        layout.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    /** The picture (an asset) that stands for the app in the list of recent tasks. */
    public void Icon(String asset) throws IOException {
        try (InputStream in = getAssets().open(asset)) {
            setTaskDescription(new ActivityManager.TaskDescription(getTitle().toString(), BitmapFactory.decodeStream(in)));
        }
    }

    /** Kept for the screen; the content view here does not scroll either way. */
    public void Scrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /** The components here are ready once built and given their properties: nothing more to start. */
    public void callInitialize(Object component) {
    }

    /**
     * Only checks that the activity is not finishing; the runtime's Form also holds back a toast
     * that comes too soon after the previous one.
     */
    public boolean toastAllowed() {
        return !isFinishing();
    }
}
