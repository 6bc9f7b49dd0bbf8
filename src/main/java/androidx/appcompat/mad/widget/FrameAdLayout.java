/*
 * Stacks three children in one FrameLayout: a hidden template, the container the loaded ad goes
 * into, and a grey placeholder that sits on top because it is added last. setDefaultShimmerTimeout
 * shows the placeholder, sets shimmerShowing and posts a delayed task on this view. hideShimmer
 * clears both the flag and the placeholder. The template and container are handed out through
 * their getters for ad code to fill.
 */
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.AdConfig;
import unnamed.TargetRunnable;

/**
 * Holds an ad: a grey shimmer placeholder while it loads, the template the native ad is drawn
 * into, and the container (monetize view) the loaded ad goes into.
 */
public class FrameAdLayout extends FrameLayout {
    /**
     * Public so other code can tell whether the placeholder is up; the two shimmer methods keep it
     * in step with the placeholder's visibility.
     */
    public boolean shimmerShowing;
    private final FrameLayout templateView;
    private final FrameLayout monetizeView;
    private final View shimmer;

    public FrameAdLayout(Context context) {
        this(context, null);
    }

    public FrameAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        templateView = new FrameLayout(context);
        templateView.setVisibility(View.GONE);
        monetizeView = new FrameLayout(context);
        shimmer = new View(context);
        shimmer.setBackgroundColor(Color.LTGRAY);
        shimmer.setVisibility(View.GONE);
        addView(templateView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(monetizeView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A banner-high placeholder: as tall as its parent it would take the whole screen below a
        // wrap_content ad slot and squeeze the content above to nothing.
        addView(shimmer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(50 * getResources().getDisplayMetrics().density)));
    }

    public void hideShimmer() {
        shimmerShowing = false;
        shimmer.setVisibility(View.GONE);
    }

    /** Shows the shimmer until the ad timeout (5 s by default) ends it, unless an ad comes first. */
    public void setDefaultShimmerTimeout() {
        shimmerShowing = true;
        shimmer.setVisibility(View.VISIBLE);
        // An adTimeout of zero or less falls back; e.g. 0 gives 5000 ms.
        postDelayed(new TargetRunnable(this, 6), AdConfig.adTimeout > 0 ? AdConfig.adTimeout : 5000L);
    }

    public ViewGroup getTemplateView() {
        return templateView;
    }

    public ViewGroup getMonetizeView() {
        return monetizeView;
    }
}
