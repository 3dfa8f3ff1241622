// Stand-in for the form runtime's Clock: fires Timer every 1000 ms on the main thread from its creation until its screen ends.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
    /**
     * Fixed here; App Inventor's Clock lets TimerInterval and TimerEnabled change it.
     */
    private static final int INTERVAL = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Clock(Form container) {
        handler.postDelayed(this, INTERVAL);
        container.releases.add(() -> handler.removeCallbacks(this));
    }

    @Override
    public void run() {
        handler.postDelayed(this, INTERVAL);
        EventDispatcher.dispatchEvent(this, "Timer");
    }
}
