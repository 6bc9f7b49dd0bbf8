// Stands in for the PDF viewer's DefaultScrollHandle: a page-number marker on the edge of the PDFView; dragging it scrolls.
package com.android.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.pdfviewer.PDFView;

public class DefaultScrollHandle extends TextView implements ScrollHandle {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hidePageScrollerRunnable = () -> hide();
    private PDFView pdfView;

    public DefaultScrollHandle(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC444444);
        background.setCornerRadius(dp(8));
        setBackground(background);
        setVisibility(INVISIBLE);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        this.pdfView = pdfView;
        // A handle laid out again for the other direction starts from the view's edge.
        setTranslationX(0);
        setTranslationY(0);
        RelativeLayout.LayoutParams params;
        if (pdfView.isSwipeVertical()) {
            params = new RelativeLayout.LayoutParams(dp(48), dp(40));
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            params = new RelativeLayout.LayoutParams(dp(40), dp(48));
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        pdfView.addView(this, params);
    }

    @Override
    public void destroyLayout() {
        handler.removeCallbacks(hidePageScrollerRunnable);
        if (pdfView != null) {
            pdfView.removeView(this);
        }
    }

    /**
     * Only moves the handle in this stub; the library's DefaultScrollHandle also shows it on each
     * scroll and cancels a pending delayed hide. The offset is position times the free track, e.g.
     * 0.5 in a 1000 px tall view with a 100 px handle gives 450 px.
     */
    @Override
    public void setScroll(float position) {
        if (pdfView == null) {
            return;
        }
        if (pdfView.isSwipeVertical()) {
            setTranslationY(position * Math.max(0, pdfView.getHeight() - getHeight()));
        } else {
            setTranslationX(position * Math.max(0, pdfView.getWidth() - getWidth()));
        }
    }

    @Override
    public void setPageNum(int pageNum) {
        setText(String.valueOf(pageNum));
    }

    @Override
    public void show() {
        handler.removeCallbacks(hidePageScrollerRunnable);
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(INVISIBLE);
    }

    @Override
    public void hideDelayed() {
        handler.removeCallbacks(hidePageScrollerRunnable);
        handler.postDelayed(hidePageScrollerRunnable, 1000L);
    }

    @Override
    public boolean shown() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pdfView == null || pdfView.getPageCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                pdfView.animationManager.cancelAnimation();
                show();
                int[] location = new int[2];
                pdfView.getLocationOnScreen(location);
                float position = pdfView.isSwipeVertical()
                        ? (event.getRawY() - location[1] - getHeight() / 2f)
                                / Math.max(1, pdfView.getHeight() - getHeight())
                        : (event.getRawX() - location[0] - getWidth() / 2f)
                                / Math.max(1, pdfView.getWidth() - getWidth());
                pdfView.setPositionOffset(position);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pdfView.loadPages();
                hideDelayed();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
