/*
 * A ViewPager whose swipe handling can be turned on or off. While paging is disabled it neither
 * intercepts nor handles touch events, so swipes go to children or parents and pages change only
 * through code. Paging starts disabled.
 */
package com.camera.scanner.pdfscanner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewpager extends ViewPager {
    /**
     * False by default, so swiping does nothing until setPagingEnabled(true) is called.
     */
    public boolean pagingEnabled = false;

    public CustomViewpager(Context context) {
        super(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        // Not intercepting lets child views receive the full touch stream.
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(motionEvent);
        }
        // Returning false marks the event as unhandled, so it goes back up to the parent.
        return false;
    }

    public final void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public CustomViewpager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
