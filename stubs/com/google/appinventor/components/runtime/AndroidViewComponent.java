// Stand-in for the form runtime's AndroidViewComponent: a component shown as a view in its form.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
    final View view;

    AndroidViewComponent(Form container, View view) {
        this.view = view;
        container.layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** -1 automatic, -2 fill parent, else pixels. */
    public void Width(int width) {
        view.getLayoutParams().width = size(width);
        view.requestLayout();
    }

    /** The width now, in pixels, as the last layout measured it. */
    public int Width() {
        return view.getMeasuredWidth();
    }

    public void Height(int height) {
        view.getLayoutParams().height = size(height);
        view.requestLayout();
    }

    public int Height() {
        return view.getMeasuredHeight();
    }

    private static int size(int pixels) {
        // App Inventor's percent sizes (-1000 and below) are not mapped here; they reach the
        // layout unchanged.
        return pixels == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : pixels == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : pixels;
    }
}
