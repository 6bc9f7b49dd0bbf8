/*
 * Maps between image pixels and view pixels with one fit-centre transform. scale() takes the
 * smaller of the width and height ratios, and offsetX/offsetY centre the scaled image. onDraw
 * applies the mapping forward to draw the outline and corner dots. onTouchEvent applies it
 * backward to turn a touch into image coordinates, grab the nearest corner and move it. Nothing is
 * drawn or dragged until the image size is set and the points array holds exactly eight values.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop frame over a page image: four corners (x,y pairs clockwise from top-left, in pixels of
 * the image as loaded) joined by lines. A corner follows the finger when dragged; the points array
 * is changed in place, so the page that handed it over keeps the new corners.
 */
public class PolygonView extends View {
    public float[] points;
    public int imageWidth;
    public int imageHeight;
    /** 1 when the corners came from detection, 0 once the user moved one. */
    public int cropCheck;
    /**
     * Index 0 to 3 of the corner being dragged, or -1 while none is held.
     */
    public int activeCorner = -1;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PolygonView(Context context) {
        this(context, null);
    }

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.rgb(0, 150, 136));
        linePaint.setStyle(Paint.Style.STROKE);
        // The stroke is 3 dp converted to pixels, so the line looks the same at every screen
        // density.
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        cornerPaint.setColor(Color.rgb(0, 150, 136));
    }

    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
        invalidate();
    }

    public void setListPoint(float[] listPoint) {
        points = listPoint;
        invalidate();
    }

    public void setCropCheck(int check) {
        cropCheck = check;
    }

    public float scale() {
        // Returns 0 until the image size is set and the view has been laid out; drawing and touch
        // treat 0 as nothing to show.
        if (imageWidth <= 0 || imageHeight <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return 0;
        }
        // Example: a 1000x2000 image in a 500x800 view gives min(0.5, 0.4) = 0.4. The height then
        // fits exactly and the width shrinks to 400.
        return Math.min((float) getWidth() / imageWidth, (float) getHeight() / imageHeight);
    }

    // The image is drawn centred at this scale (as an ImageView with FIT_CENTER does).
    public float offsetX() {
        // Continuing the example, offsetX = (500 - 1000*0.4) / 2 = 50 and offsetY = (800 -
        // 2000*0.4) / 2 = 0.
        return (getWidth() - imageWidth * scale()) / 2;
    }

    public float offsetY() {
        return (getHeight() - imageHeight * scale()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float scale = scale();
        // Anything other than exactly four x,y pairs is not drawn.
        if (points == null || points.length != 8 || scale <= 0) {
            return;
        }
        Path path = new Path();
        // Corners are joined in array order and the path closes back to the first, so the order of
        // the points decides the shape.
        for (int i = 0; i < 4; i++) {
            float x = offsetX() + points[i * 2] * scale;
            float y = offsetY() + points[i * 2 + 1] * scale;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        canvas.drawPath(path, linePaint);
        // Corner dots have an 8 dp radius and are drawn over the outline.
        float radius = 8 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(offsetX() + points[i * 2] * scale, offsetY() + points[i * 2 + 1] * scale, radius, cornerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float scale = scale();
        if (points == null || points.length != 8 || scale <= 0) {
            return false;
        }
        // This is the inverse of the draw mapping, giving the touch in image pixels. In the
        // example, a touch at (250, 400) maps to ((250-50)/0.4, 400/0.4) = (500, 1000).
        float x = (event.getX() - offsetX()) / scale;
        float y = (event.getY() - offsetY()) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // The grab radius is 32 dp on screen, divided by scale to express it in image
                // pixels. At density 2 and scale 0.4 that is 160 image pixels.
                float reach = 32 * getResources().getDisplayMetrics().density / scale;
                activeCorner = -1;
                // Distances are compared squared, and best shrinks with each hit, so the closest
                // corner within reach wins. On an exact tie, the later corner wins because of the
                // <= test.
                float best = reach * reach;
                for (int i = 0; i < 4; i++) {
                    float dx = points[i * 2] - x;
                    float dy = points[i * 2 + 1] - y;
                    if (dx * dx + dy * dy <= best) {
                        best = dx * dx + dy * dy;
                        activeCorner = i;
                    }
                }
                if (activeCorner >= 0) {
                    // Once a corner is held, the drag is the corner's, not the pager's.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A touch that misses every corner returns false, so the rest of that gesture is
                // not delivered here.
                return activeCorner >= 0;
            }
            case MotionEvent.ACTION_MOVE:
                if (activeCorner >= 0) {
                    // The corner is clamped to 0..width-1 and 0..height-1 in image pixels, so it
                    // cannot leave the page.
                    points[activeCorner * 2] = Math.max(0, Math.min(imageWidth - 1, x));
                    points[activeCorner * 2 + 1] = Math.max(0, Math.min(imageHeight - 1, y));
                    cropCheck = 0;
                    invalidate();
                }
                return true;
            default:
                // Up, cancel and any other action release the corner.
                activeCorner = -1;
                return true;
        }
    }
}
