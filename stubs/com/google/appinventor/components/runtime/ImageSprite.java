// Stand-in for the form runtime's ImageSprite: a picture on a Canvas, at X, Y, Z, turned by Heading.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.io.IOException;

public class ImageSprite implements Component {
    private final Canvas canvas;
    private String picture = "";
    private Bitmap bitmap;
    private double x, y, z = 1, heading;
    private int width = -1, height = -1, interval = 100;

    public ImageSprite(Canvas container) {
        canvas = container;
        container.sprites.add(this);
    }

    /** An asset file; its size is the sprite's size where Width or Height is automatic (-1). */
    public void Picture(String asset) throws IOException {
        bitmap = canvas.picture(asset);
        picture = asset;
        canvas.view.invalidate();
    }

    public String Picture() {
        return picture;
    }

    public void X(double x) {
        this.x = x;
        canvas.view.invalidate();
    }

    public double X() {
        return x;
    }

    public void Y(double y) {
        this.y = y;
        canvas.view.invalidate();
    }

    public double Y() {
        return y;
    }

    /** Sprites with a higher Z are drawn over those with a lower one. */
    public void Z(double z) {
        this.z = z;
        canvas.view.invalidate();
    }

    public double Z() {
        return z;
    }

    /** Degrees, counter-clockwise. */
    public void Heading(double heading) {
        this.heading = heading;
        canvas.view.invalidate();
    }

    public double Heading() {
        return heading;
    }

    /** Milliseconds between moves; the sprite moves only with a speed, which none here has. */
    public void Interval(int interval) {
        this.interval = interval;
    }

    public void Width(int width) {
        this.width = width;
        canvas.view.invalidate();
    }

    public int Width() {
        return width >= 0 ? width : bitmap == null ? 0 : bitmap.getWidth();
    }

    public void Height(int height) {
        this.height = height;
        canvas.view.invalidate();
    }

    public int Height() {
        return height >= 0 ? height : bitmap == null ? 0 : bitmap.getHeight();
    }

    public void TouchDown(float x, float y) {
        EventDispatcher.dispatchEvent(this, "TouchDown", x, y);
    }

    public void TouchUp(float x, float y) {
        EventDispatcher.dispatchEvent(this, "TouchUp", x, y);
    }

    private RectF bounds() {
        return new RectF((float) x, (float) y, (float) x + Width(), (float) y + Height());
    }

    boolean contains(float px, float py) {
        return bounds().contains(px, py);
    }

    void draw(android.graphics.Canvas graphics) {
        if (bitmap != null) {
            RectF bounds = bounds();
            graphics.save();
            // The picture always turns with Heading here; the runtime's ImageSprite turns it only
            // while its Rotates property is true.
            graphics.rotate((float) -heading, bounds.centerX(), bounds.centerY());
            graphics.drawBitmap(bitmap, null, bounds, null);
            graphics.restore();
        }
    }
}
