/*
 * An image view drawn inside a rounded shape whose corner radius is half its shorter side, giving
 * a circle for square bounds and a pill otherwise. Background requests are intercepted: a solid
 * colour is kept in backgroundColor while the real background is made transparent, and onDraw
 * fills the clip path with that colour before the image is drawn inside the same clip.
 */
package com.camera.scanner.pdfscanner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircularImageView extends AppCompatImageView {
    /**
     * No field initializer, so a colour stored by setBackground during the superclass constructor
     * is not overwritten afterwards.
     */
    public int backgroundColor;
    public final Path clipPath;
    public final Paint fillPaint;

    public CircularImageView(Context context) {
        super(context);
        this.clipPath = new Path();
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Path path = this.clipPath;
        if (path != null) {
            // The clip stays on the canvas for the rest of this method, so the image drawn by
            // super.onDraw is cut to the same shape.
            canvas.clipPath(path);
            canvas.drawPath(path, this.fillPaint);
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The fill colour is only copied to the paint here, so a new background colour shows after
        // the next layout pass.
        this.fillPaint.setColor(this.backgroundColor);
        if (changed) {
            int width = right - left;
            int height = bottom - top;
            // Half the shorter side: a 200 by 100 view gets radius 50 on every corner, making a
            // pill shape.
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
        if (drawable instanceof ColorDrawable) {
            // Only solid colours are kept; any other drawable is dropped and the stored colour
            // stays unchanged.
            this.backgroundColor = ((ColorDrawable) drawable).getColor();
        }
        // The view's own background always becomes transparent so only the clipped fill is
        // visible.
        super.setBackground(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        super.setBackgroundColor(Color.TRANSPARENT);
    }

    public CircularImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.clipPath = new Path();
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public CircularImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.clipPath = new Path();
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }
}
