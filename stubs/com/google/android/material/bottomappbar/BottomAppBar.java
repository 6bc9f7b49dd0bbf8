// Stand-in for Material's BottomAppBar: a bar at the bottom of the screen whose behavior can slide it back up.
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomAppBar extends FrameLayout {
    private final Behavior behavior = new Behavior();

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Compile-level only.
    public float getFabTranslationX(int fabAlignmentMode) {
        return 0f;
    }

    public Behavior getBehavior() {
        return behavior;
    }

    public static class Behavior {
        // Brings the bar back fully into view.
        public void slideUp(BottomAppBar child) {
            // Moves the bar at once; Material's behavior animates it back into view.
            child.setTranslationY(0f);
        }
    }
}
