/*
 * A FrameLayout that paints a vertical gradient over the area above an S-shaped curve across its
 * middle. onLayout rebuilds the path whenever the size changes, and onDraw fills that path with a
 * fresh gradient paint sized to the current height. The curve bends by fixed arcHeight and
 * arcWidth offsets in pixels, not scaled by density.
 */
package com.camera.scanner.pdfscanner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BackgroundFrameLayout extends FrameLayout {
    /**
     * Vertical offset in pixels of the curve ends above and below the middle line.
     */
    public final float arcHeight;
    /**
     * Horizontal flat run in pixels at each side before the curve starts.
     */
    public final float arcWidth;
    public final Path path;

    public BackgroundFrameLayout(Context context) {
        this(context, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(-14191120);
        paint.setColor(Color.RED);
        // The shader spans 0 to getHeight, so the gradient always stretches over the full view
        // height whatever its size.
        paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, (float) getHeight(), new int[]{-14191120, Color.MAGENTA}, null, Shader.TileMode.CLAMP));
        // Drawn after super.onDraw but before children are dispatched, so the shape sits behind
        // any child views.
        canvas.drawPath(this.path, paint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The path depends only on width and height, so it is rebuilt only when the bounds change.
        if (changed) {
            Path path = this.path;
            path.reset();
            int height = bottom - top;
            float middle = ((float) height) / 2.0f;
            float arcHeight = this.arcHeight;
            // With a 1080 by 600 view the middle is 300, so the left edge starts at y 156 and runs
            // flat to x 72.
            path.moveTo(0.0f, middle - arcHeight);
            float arcWidth = this.arcWidth;
            path.lineTo(arcWidth, middle - arcHeight);
            PointF start = new PointF(arcWidth, middle - arcHeight);
            float width = (float) (right - left);
            // The curve ends at the right-hand inset, below the middle by arcHeight: (1008, 444)
            // in the 1080 by 600 example.
            PointF end = new PointF(width - arcWidth, (((float) height) / 2.0f) + arcHeight);
            PointF mid = new PointF((start.x + end.x) / 2.0f, (start.y + end.y) / 2.0f);
            // Two quadratic halves meet at the midpoint (540, 300); control points (306, 156) and
            // (774, 444) keep each end flat, giving a smooth S.
            path.quadTo((start.x + mid.x) / 2.0f, start.y, mid.x, mid.y);
            path.quadTo((mid.x + end.x) / 2.0f, end.y, end.x, end.y);
            // After the curve the outline runs to the right edge, up to the top corners and
            // closes, so the filled area is everything above the curve.
            path.lineTo(width, (((float) (bottom - top)) / 2.0f) + arcHeight);
            path.lineTo(width, 0.0f);
            path.lineTo(0.0f, 0.0f);
            path.close();
        }
    }

    public BackgroundFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BackgroundFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.path = new Path();
        this.arcHeight = 144.0f;
        this.arcWidth = 72.0f;
        // FrameLayout skips onDraw by default, so drawing must be switched on or the gradient
        // never appears.
        setWillNotDraw(false);
    }

    public BackgroundFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.path = new Path();
        this.arcHeight = 144.0f;
        this.arcWidth = 72.0f;
        // Same setup as the three-argument constructor, since this one does not chain to it.
        setWillNotDraw(false);
    }
}
