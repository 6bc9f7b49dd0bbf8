// Stand-in for ExoPlayer's StyledPlayerControlView: compile-level only.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class StyledPlayerControlView extends FrameLayout {
    /**
     * An empty frame here; ExoPlayer's view inflates its playback controls.
     */
    public StyledPlayerControlView(Context context) {
        super(context);
    }
}
