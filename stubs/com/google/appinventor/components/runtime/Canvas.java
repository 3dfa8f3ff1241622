// Stand-in for the form runtime's Canvas: a view that draws its background and its sprites,
// and turns a touch on it into TouchDown / TouchUp of the sprites under the point.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Canvas extends AndroidViewComponent {
    final Form form;
    final List<ImageSprite> sprites = new ArrayList<>();
    private int backgroundColor;
    private Bitmap backgroundImage;

    public Canvas(Form container) {
        super(container, new CanvasView(container));
        form = container;
        ((CanvasView) view).canvas = this;
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
        view.invalidate();
    }

    public void BackgroundImage(String asset) throws IOException {
        backgroundImage = picture(asset);
        view.invalidate();
    }

    /** The picture in the asset file of that name. */
    Bitmap picture(String asset) throws IOException {
        try (InputStream in = form.getAssets().open(asset)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static class CanvasView extends View {
        Canvas canvas;

        CanvasView(Form form) {
            super(form);
        }

        @Override
        protected void onDraw(android.graphics.Canvas graphics) {
            graphics.drawColor(canvas.backgroundColor);
            if (canvas.backgroundImage != null) {
                graphics.drawBitmap(canvas.backgroundImage, null, new Rect(0, 0, getWidth(), getHeight()), null);
            }
            List<ImageSprite> inZOrder = new ArrayList<>(canvas.sprites);
            inZOrder.sort(Comparator.comparingDouble(ImageSprite::Z));
            for (ImageSprite sprite : inZOrder) {
                sprite.draw(graphics);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            // Only sprites get events here; App Inventor's Canvas also fires its own TouchDown,
            // TouchUp and Touched events, and drag events.
            for (ImageSprite sprite : new ArrayList<>(canvas.sprites)) {
                if (sprite.contains(event.getX(), event.getY())) {
                    if (action == MotionEvent.ACTION_DOWN) {
                        sprite.TouchDown(event.getX(), event.getY());
                    } else if (action == MotionEvent.ACTION_UP) {
                        sprite.TouchUp(event.getX(), event.getY());
                    }
                }
            }
            return true;
        }
    }
}
