// Stand-in for Material's TabLayout: one tab per page of a ViewPager, the current page's tab marked; a tap on a tab
// moves the pager there.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import unnamed.PageChangeCallback;

public class TabLayout extends LinearLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setupWithViewPager(final ViewPager pager) {
        removeAllViews();
        int count = pager != null && pager.getAdapter() != null ? pager.getAdapter().getCount() : 0;
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int page = i;
            // Each tab is a grey dot with no text; Material's tabs show the adapter's page titles.
            View tab = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(0xFF808080);
            tab.setBackground(dot);
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(tab, params);
        }
        if (count > 0) {
            markSelected(pager.getCurrentItem());
            pager.addOnPageChangeListener(new PageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    markSelected(position);
                }
            });
        }
    }

    private void markSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            getChildAt(i).setAlpha(i == position ? 1f : 0.35f);
        }
    }
}
