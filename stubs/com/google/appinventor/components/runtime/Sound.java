// Stand-in for the form runtime's Sound: plays a sound file from the assets.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class Sound implements Component {
    private final Form form;
    private String source = "";
    private MediaPlayer player;

    public Sound(Form container) {
        form = container;
    }

    public void Source(String asset) {
        source = asset;
    }

    public String Source() {
        return source;
    }

    /**
     * Every call plays; the runtime's Sound skips plays within its MinimumInterval.
     */
    public void Play() throws IOException {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try (AssetFileDescriptor file = form.getAssets().openFd(source)) {
            player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
        }
        player.prepare();
        player.start();
    }
}
