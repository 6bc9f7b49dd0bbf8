/*
 * Shows one scanned page through a GPU image view, using a group of five adjustment filters whose
 * values come from the page item. Arguments supply the page and its position. onAttach takes the
 * parent fragment as host when it implements FilterHost, and onViewCreated reads that host's
 * bitmap cache. A cached, unrecycled bitmap is shown at once; otherwise the page source is loaded
 * at screen size into a bitmap target. applyFilterValues copies the page's clamped values into the
 * filters and requests a redraw; onCreate calls it before building the group.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.camera.scanner.pdfscanner.model.PageItem;

import java.io.File;
import java.lang.ref.SoftReference;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class FilterItemFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;
    public final ImageFilterGroup filterGroup = new ImageFilterGroup();
    public final AdjustmentFilter brightnessFilter = new AdjustmentFilter(0);
    public final AdjustmentFilter contrastFilter = new AdjustmentFilter(1);
    public final AdjustmentFilter saturationFilter = new AdjustmentFilter(3);
    public final ValueFilter blurFilter = new ValueFilter(0.0F);
    public final AdjustmentFilter hueFilter = new AdjustmentFilter(2);
    public GPUImageView gpuImageView;
    public View progressView;
    public PageItem pageItem;
    public int position;
    public FilterHost listener;
    /**
     * Registered on the default event bus in onCreate.
     */
    public final IndexedAction loadCallback = new IndexedAction(this, 19);

    public FilterItemFragment() {
    }

    @Override
    public final void readArguments(Bundle bundle) {
        this.pageItem = (PageItem) bundle.getParcelable("arg_page_item");
        int position = bundle.getInt("arg_position");
        this.position = position;
        // After these fallbacks pageItem is non-null and position is at least 0, even when the
        // bundle lacks either key.
        if (this.pageItem == null) {
            this.pageItem = new PageItem((File) null);
        }

        if (position < 0) {
            this.position = 0;
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = this.getParentFragment();
        // If the parent is not a FilterHost, listener stays null and onViewCreated skips the
        // bitmap cache.
        if (parent instanceof FilterHost) {
            this.listener = (FilterHost) parent;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentEventBus.DEFAULT.register(this, this.loadCallback);
        // Runs while gpuImageView is still null, so this call only sets filter values and requests
        // no render.
        this.applyFilterValues();
        ImageFilterGroup group = this.filterGroup;
        group.addFilter(this.brightnessFilter);
        group.addFilter(this.contrastFilter);
        group.addFilter(this.saturationFilter);
        group.addFilter(this.blurFilter);
        group.addFilter(this.hueFilter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.item_filter, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.progressView = view.findViewById(ViewIds.progress);
        this.gpuImageView = (GPUImageView) view.findViewById(ViewIds.gpu_image);
        this.gpuImageView.setBackgroundColor(0.0F, 0.0F, 0.0F);
        FilterHost host = this.listener;
        SoftReference reference;
        if (host != null) {
            int position = this.position;
            // The cast requires the host to be a PageEditorFragment; its cache maps positions to
            // soft references, which may already be cleared.
            reference = (SoftReference) ((PageEditorFragment) host).bitmapCache.get(position);
        } else {
            reference = null;
        }

        Bitmap bmp = reference != null ? (Bitmap) reference.get() : null;
        // A recycled bitmap cannot be drawn, so it is handled like a cache miss.
        if (bmp != null && !bmp.isRecycled()) {
            this.displayBitmap(bmp);
        } else if (this.pageItem != null) {
            // Cached preview is gone, so load the page image at screen size
            Curve.updateScreenSize(this.context);
            ScreenSize size = Curve.screenSize;
            ImageRequest request = ((BitmapRequest) ImageLoader.with(this.context).asBitmap().load(this.pageItem.source)).resize(size.width, size.height).cacheStrategy(CachePolicy.DEFAULT);
            request.into(new FilterBitmapTarget(this), null, request, TaskExecutors.DEFAULT);
        }

    }

    public final void displayBitmap(Bitmap bmp) {
        // Ratio is width over height as a float, e.g. a 1000x1500 bitmap gives about 0.667;
        // without the cast, integer division would give 0.
        this.gpuImageView.setRatio((float) bmp.getWidth() / bmp.getHeight());
        this.gpuImageView.setFilter(this.filterGroup);
        this.gpuImageView.setImage(bmp);
        // The progress view is hidden only after the image has been handed to the view.
        this.updateVisibility(View.GONE, this.progressView);
        this.updateVisibility(View.VISIBLE, this.gpuImageView);
    }

    public final void applyFilterValues() {
        // With no page item the filters keep their current values, but a render is still requested
        // below.
        if (this.pageItem != null) {
            float brightness;
            // An original page gets neutral values: brightness 0, contrast 1, saturation 1, blur 0
            // and hue 0.
            if (this.pageItem.isOriginal()) {
                brightness = 0.0F;
            } else {
                // Stored values are clamped into each filter's range, e.g. a brightness of 0.2
                // becomes 0.09 and -0.5 becomes -0.09.
                brightness = NumberUtil.clamp(this.pageItem.brightness, -0.09F, 0.09F);
            }

            this.brightnessFilter.value = brightness;
            // The field keeps the value and setFloatUniform passes it to the filter's
            // valueLocation; each filter below repeats this pair.
            this.brightnessFilter.setFloatUniform(brightness, this.brightnessFilter.valueLocation);

            float contrast;
            if (this.pageItem.isOriginal()) {
                contrast = 1.0F;
            } else {
                contrast = NumberUtil.clamp(this.pageItem.contrast, 0.5F, 2.0F);
            }

            this.contrastFilter.value = contrast;
            this.contrastFilter.setFloatUniform(contrast, this.contrastFilter.valueLocation);

            float saturation;
            if (this.pageItem.isOriginal()) {
                saturation = 1.0F;
            } else {
                saturation = NumberUtil.clamp(this.pageItem.saturation, 0.0F, 2.0F);
            }

            this.saturationFilter.value = saturation;
            this.saturationFilter.setFloatUniform(saturation, this.saturationFilter.valueLocation);

            float blur;
            if (this.pageItem.isOriginal()) {
                blur = 0.0F;
            } else {
                blur = NumberUtil.clamp(this.pageItem.blur, 0.0F, 5.0F);
            }

            this.blurFilter.value = blur;
            this.blurFilter.setFloatUniform(blur, this.blurFilter.valueLocation);

            float hue = 0.0F;
            if (!this.pageItem.isOriginal()) {
                hue = NumberUtil.clamp(this.pageItem.hue, -1.0F, 1.0F);
            }

            this.hueFilter.value = hue;
            this.hueFilter.setFloatUniform(hue, this.hueFilter.valueLocation);

        }

        // The view exists only after onViewCreated, so later calls redraw with the new values.
        if (this.gpuImageView != null) {
            this.gpuImageView.surfaceView.requestRender();
        }

    }
}
