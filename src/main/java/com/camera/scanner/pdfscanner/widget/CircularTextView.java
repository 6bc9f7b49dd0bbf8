package com.camera.scanner.pdfscanner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view drawn inside a rounded shape with corner radius equal to half its shorter side, so
 * square bounds give a circle. The background colour set through setBackground or
 * setBackgroundColor is remembered while the actual background is made transparent; onDraw clips
 * to the shape, fills it with that colour, then lets the text draw inside the clip.
 */
public class CircularTextView extends AppCompatTextView {
    /**
     * Left without an initializer so a colour recorded during the superclass constructor keeps its
     * value.
     */
    public int backgroundColor;
    public final Path clipPath;
    public final Paint fillPaint;

    public CircularTextView(Context context) {
        super(context);
        this.clipPath = new Path();
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Path path = this.clipPath;
        if (path != null) {
            // Clipping before super.onDraw confines the text and any drawables to the rounded
            // shape.
            canvas.clipPath(path);
            canvas.drawPath(path, this.fillPaint);
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The paint picks up the stored colour only during layout, so colour changes appear on the
        // next layout.
        this.fillPaint.setColor(this.backgroundColor);
        if (changed) {
            int width = right - left;
            int height = bottom - top;
            // For a 120 by 120 view the radius is 60 on all four corners, which turns the rounded
            // rectangle into a circle.
            float min = ((float) Math.min(width, height)) / 2.0f;
            float[] radii = new float[]{min, min, min, min, min, min, min, min};
            Path path = this.clipPath;
            path.reset();
            this.clipPath.addRoundRect(0.0f, 0.0f, (float) width, (float) height, radii, Path.Direction.CW);
            path.close();
        }
    }

    @Override
    public void setBackground(Drawable drawable) {
        // Replaces the real background with transparent first, then keeps the colour only if a
        // solid ColorDrawable was given.
        super.setBackground(new ColorDrawable(Color.TRANSPARENT));
        if (drawable instanceof ColorDrawable) {
            this.backgroundColor = ((ColorDrawable) drawable).getColor();
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(Color.TRANSPARENT);
        // The colour is kept for the clip fill while the view itself stays transparent.
        this.backgroundColor = color;
    }

    public CircularTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.clipPath = new Path();
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public CircularTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.clipPath = new Path();
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }
}
