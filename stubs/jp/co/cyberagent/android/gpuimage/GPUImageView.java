// Stand-in for GPUImage's GPUImageView: shows the image with its filter applied on the CPU.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.ImageFilter;

public class GPUImageView extends FrameLayout {
    public final RenderView surfaceView;
    public ImageFilter filter;
    public Bitmap image;
    public float ratio;

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new RenderView(context, this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBackgroundColor(float red, float green, float blue) {
        // Colors the whole frame behind the image, where GPUImage only clears its GL surface with
        // this color.
        setBackgroundColor(Color.rgb(red, green, blue));
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setFilter(ImageFilter filter) {
        this.filter = filter;
        surfaceView.requestRender();
    }

    public void setImage(Bitmap bitmap) {
        this.image = bitmap;
        surfaceView.requestRender();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (ratio > 0 && MeasureSpec.getMode(widthSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthSpec);
            int height = Math.round(width / ratio);
            if (MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED && height > MeasureSpec.getSize(heightSpec)) {
                height = MeasureSpec.getSize(heightSpec);
                width = Math.round(height * ratio);
            }
            widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    /** The drawing surface: requestRender draws the image through the filter again. */
    public static class RenderView extends ImageView {
        public final GPUImageView owner;

        public RenderView(Context context, GPUImageView owner) {
            super(context);
            this.owner = owner;
            setScaleType(ScaleType.FIT_CENTER);
        }

        public void requestRender() {
            Bitmap source = owner.image;
            if (source == null || source.isRecycled()) {
                return;
            }
            // The filter runs on the calling thread each time; GPUImage renders on its own GL
            // thread.
            setImageBitmap(owner.filter != null ? owner.filter.apply(source) : source);
        }
    }
}
