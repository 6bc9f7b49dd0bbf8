/*
 * A FrameLayout that installs a window-insets listener on itself at construction through
 * ViewInsetsHelper. The one and two argument constructors chain into the three-argument one, and
 * the four-argument one repeats the same setup, so every way of creating the view registers the
 * listener.
 */
package com.camera.scanner.pdfscanner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

import unnamed.InsetsListener;
import unnamed.ViewInsetsHelper;
import unnamed.ViewRegistry;

public class FixedNavigationBarView extends FrameLayout {
    public static final int DEFAULT_FLAGS = 0;

    public FixedNavigationBarView(Context context) {
        this(context, null);
    }

    public FixedNavigationBarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FixedNavigationBarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The listener gets this view and the value 24; how it applies the insets is decided
        // inside InsetsListener.
        InsetsListener listener = new InsetsListener(this, 24);
        // Reading the field makes sure ViewRegistry is initialised
        WeakHashMap views = ViewRegistry.views;
        ViewInsetsHelper.setInsetsListener(this, listener);
    }

    public FixedNavigationBarView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        // Same listener setup as the three-argument constructor, repeated because this one calls a
        // different superclass constructor.
        InsetsListener listener = new InsetsListener(this, 24);
        WeakHashMap views = ViewRegistry.views;
        ViewInsetsHelper.setInsetsListener(this, listener);
    }
}
