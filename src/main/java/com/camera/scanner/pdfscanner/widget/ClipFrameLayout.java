/*
 * A FrameLayout clipped to a rounded rectangle whose corner radii come from XML attributes. The
 * constructors read a uniform radius or four per-corner radii into an eight-value array; onLayout
 * rebuilds the path from that array when the size changes, and onDraw clips to it and fills it
 * with the stored background colour. Background setters keep a solid colour for that fill while
 * the real background stays transparent, and ensureClipObjects creates the path, radii and paint
 * on demand.
 */
package com.camera.scanner.pdfscanner.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.StyleableAttrs;

public class ClipFrameLayout extends FrameLayout {
    public Path clipPath;
    /**
     * Eight values in Path.addRoundRect order: x and y radius for top-left, top-right,
     * bottom-right, then bottom-left.
     */
    public float[] cornerRadii;
    /**
     * Colour for the clip fill; copied to the paint only when ensureClipObjects runs.
     */
    public int backgroundColor;
    public Paint paint;

    public ClipFrameLayout(Context context) {
        this(context, null);
    }

    public ClipFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttributes(context, attrs);
    }

    public ClipFrameLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        parseAttributes(context, attrs);
    }

    public final void parseAttributes(Context context, AttributeSet attrs) {
        // Objects are created before any radius is written, since the fields start out null.
        ensureClipObjects();
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.ClipFrameLayout);
        float radius = array.getDimension(StyleableAttrs.ClipFrameLayout_radius, 0);
        float topLeftRadius = array.getDimension(StyleableAttrs.ClipFrameLayout_topLeftRadius, 0);
        float topRightRadius = array.getDimension(StyleableAttrs.ClipFrameLayout_topRightRadius, 0);
        float bottomLeftRadius = array.getDimension(StyleableAttrs.ClipFrameLayout_bottomLeftRadius, 0);
        float bottomRightRadius = array.getDimension(StyleableAttrs.ClipFrameLayout_bottomRightRadius, 0);

        // A positive uniform radius wins and the per-corner attributes are ignored; otherwise each
        // corner set above zero replaces its pair, and unset corners stay 0.
        if (radius > 0) {
            for (int i = 0; i < cornerRadii.length; i++) {
                cornerRadii[i] = radius;
            }
        } else {
            if (topLeftRadius > 0) {
                // With radius unset and topLeftRadius 8, the array becomes 8, 8, 0, 0, 0, 0, 0, 0,
                // so only the top-left corner is rounded.
                cornerRadii[0] = topLeftRadius;
                cornerRadii[1] = topLeftRadius;
            }
            if (topRightRadius > 0) {
                cornerRadii[2] = topRightRadius;
                cornerRadii[3] = topRightRadius;
            }
            if (bottomRightRadius > 0) {
                cornerRadii[4] = bottomRightRadius;
                cornerRadii[5] = bottomRightRadius;
            }
            if (bottomLeftRadius > 0) {
                cornerRadii[7] = bottomLeftRadius;
                cornerRadii[6] = bottomLeftRadius;
            }
        }
        // The typed array must be released once all values are read.
        array.recycle();
    }

    /**
     * Creates any missing drawing object and refreshes the paint colour, so it is called both at
     * construction and before each path rebuild.
     */
    public final void ensureClipObjects() {
        if (clipPath == null) {
            clipPath = new Path();
        }
        if (cornerRadii == null) {
            cornerRadii = new float[8];
        }
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
        }
        // Runs on every call, so the latest backgroundColor reaches the paint at construction and
        // on each size change.
        paint.setColor(backgroundColor); // Set the color
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (clipPath != null) {
            canvas.clipPath(clipPath); // Clip to the defined path
            // The fill is drawn inside the clip, and the clip stays in force for the super.onDraw
            // call that follows.
            canvas.drawPath(clipPath, paint);
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Radii are fixed after construction, so the path only needs rebuilding when the bounds
        // change.
        if (changed) {
            ensureClipObjects();
            clipPath.reset();
            // The path covers the full view size with the parsed corner radii.
            clipPath.addRoundRect(0, 0, right - left, bottom - top, cornerRadii, Path.Direction.CW);
            clipPath.close();
        }
    }

    @Override
    public void setBackground(Drawable background) {
        // Keep the view's own background transparent; a solid color fills the clip path instead
        super.setBackground(new ColorDrawable(Color.TRANSPARENT));
        if (background instanceof ColorDrawable) {
            // Non-colour drawables are discarded without changing the stored colour.
            backgroundColor = ((ColorDrawable) background).getColor();
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(Color.TRANSPARENT);
        // Stored for the clip fill; it reaches the paint on the next path rebuild.
        backgroundColor = color;
    }
}
