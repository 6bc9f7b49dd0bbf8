// Stands in for the PDF viewer's com.android.pdfviewer.PDFView: pages of a document (pdfium stand-in) in a scrolling, zoomable view.
package com.android.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import com.android.pdfviewer.listener.OnDrawListener;
import com.android.pdfviewer.listener.OnLoadCompleteListener;
import com.android.pdfviewer.listener.OnPageChangeListener;
import com.android.pdfviewer.listener.OnPageScrollListener;
import com.android.pdfviewer.listener.OnTapListener;
import com.android.pdfviewer.scroll.ScrollHandle;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import unnamed.CompositeHelper;
import unnamed.PageFitMode;
import unnamed.PdfLoadBuilder;
import unnamed.PdfRenderer;

public class PDFView extends RelativeLayout {
    private static final float MAX_ZOOM = 3f;
    private static final float MID_ZOOM = 1.75f;
    /** Widest page bitmap rendered, in pixels. */
    private static final int MAX_BITMAP_SIDE = 4096;

    /** The smallest zoom. */
    public float minZoom = 1f;
    /** The current zoom. */
    public float zoom = 1f;
    /** Runs the scroll, fling and zoom animations. */
    public CompositeHelper animationManager;

    private final PdfiumCore core;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint nightPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final SparseArray<Bitmap> pageBitmaps = new SparseArray<>();
    private final SparseArray<Float> bitmapZooms = new SparseArray<>();

    private PdfRenderer file;
    /** Counts loads and recycles, so a load that ends after a newer one is dropped. */
    private int generation;
    private boolean swipeVertical = true;
    private boolean enableSwipe = true;
    private boolean enableDoubleTap = true;
    private boolean pageFling;
    private boolean pageSnap;
    private boolean nightMode;
    private boolean annotationRendering;
    private int spacing;
    private PageFitMode fitMode = PageFitMode.WIDTH;
    private boolean fitEachPage;
    private ScrollHandle scrollHandle;
    private OnTapListener tapListener;
    private OnDrawListener drawListener;
    private OnLoadCompleteListener loadListener;
    private OnPageChangeListener pageListener;
    private OnPageScrollListener scrollListener;

    /** Scroll position of the view over the pages, in pixels at the current zoom. */
    private float xOffset;
    private float yOffset;
    private int currentPage = -1;
    private boolean scrolling;
    private boolean flinging;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        core = new PdfiumCore(context);
        animationManager = new CompositeHelper(this);
        nightPaint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[] {
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0 })));
        GestureHandler handler = new GestureHandler();
        gestureDetector = new GestureDetector(context, handler);
        gestureDetector.setOnDoubleTapListener(handler);
        scaleDetector = new ScaleGestureDetector(context, handler);
    }

    /** Opens the builder's source off the main thread, then shows it at its default page. */
    public void load(PdfLoadBuilder config) {
        recycle();
        final int load = generation;
        swipeVertical = !config.swipeHorizontal;
        enableSwipe = config.enableSwipe;
        enableDoubleTap = config.enableDoubleTap;
        pageFling = config.pageFling;
        pageSnap = config.pageSnap;
        nightMode = config.nightMode;
        annotationRendering = config.annotationRendering;
        bitmapPaint.setAntiAlias(config.antialiasing);
        spacing = Math.max(0, config.spacing);
        fitMode = config.pageFitPolicy != null ? config.pageFitPolicy : PageFitMode.WIDTH;
        fitEachPage = config.fitEachPage;
        scrollHandle = config.scrollHandle;
        tapListener = config.tapListener;
        drawListener = config.drawListener;
        loadListener = config.loadListener;
        pageListener = config.pageListener;
        scrollListener = config.scrollListener;
        final int defaultPage = config.defaultPage;
        final Size viewSize = viewSize();
        final boolean vertical = swipeVertical;
        new Thread(() -> {
            PdfRenderer opened = null;
            Throwable error = null;
            try {
                PdfDocument document = config.source.createDocument(getContext(), core, config.password);
                opened = new PdfRenderer(core, document, fitMode, viewSize, null, vertical, spacing, false,
                        fitEachPage);
            } catch (Throwable t) {
                error = t;
            }
            final PdfRenderer result = opened;
            final Throwable failure = error;
            mainHandler.post(() -> {
                if (load != generation) {
                    if (result != null) {
                        result.close();
                    }
                    return;
                }
                if (result == null) {
                    if (loadListener != null) {
                        loadListener.loadError(failure);
                    }
                    return;
                }
                file = result;
                Size size = viewSize();
                if (size.getWidth() != viewSize.getWidth() || size.getHeight() != viewSize.getHeight()) {
                    file.resize(size, swipeVertical);
                }
                if (scrollHandle != null) {
                    scrollHandle.setupLayout(this);
                }
                if (loadListener != null) {
                    loadListener.loadComplete(file.pageCount);
                }
                jumpTo(defaultPage);
            });
        }, "pdf-load").start();
    }

    private Size viewSize() {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            width = getResources().getDisplayMetrics().widthPixels;
            height = getResources().getDisplayMetrics().heightPixels;
        }
        return new Size(width, height);
    }

    public int getPageCount() {
        return file != null ? file.pageCount : 0;
    }

    public int getCurrentPage() {
        return Math.max(currentPage, 0);
    }

    public boolean isSwipeVertical() {
        return swipeVertical;
    }

    public ScrollHandle getScrollHandle() {
        return scrollHandle;
    }

    public float getCurrentXOffset() {
        return xOffset;
    }

    public float getCurrentYOffset() {
        return yOffset;
    }

    /** The raw /CreationDate of the open document, or null. */
    public String getCreationDate() {
        return file != null ? core.getCreationDate(file.document) : null;
    }

    public void setPageFling(boolean pageFling) {
        this.pageFling = pageFling;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        invalidate();
    }

    /** Lays the pages out along the other axis, staying on the current page. */
    public void setSwipeVertical(boolean swipeVertical) {
        if (this.swipeVertical == swipeVertical) {
            return;
        }
        this.swipeVertical = swipeVertical;
        if (file != null) {
            int page = getCurrentPage();
            file.resize(viewSize(), swipeVertical);
            clearBitmaps();
            if (scrollHandle != null) {
                scrollHandle.destroyLayout();
                scrollHandle.setupLayout(this);
            }
            zoom = minZoom;
            jumpTo(page);
        }
    }

    /** Closes the document and forgets the pages. */
    public void recycle() {
        generation++;
        animationManager.cancelAnimation();
        if (scrollHandle != null) {
            scrollHandle.destroyLayout();
        }
        if (file != null) {
            file.close();
            file = null;
        }
        clearBitmaps();
        xOffset = 0;
        yOffset = 0;
        zoom = minZoom;
        currentPage = -1;
        invalidate();
    }

    /** Shows the page (0-based) at the start of the view. */
    public void jumpTo(int page) {
        if (file == null || file.pageCount == 0) {
            return;
        }
        page = Math.max(0, Math.min(page, file.pageCount - 1));
        float start = pageStart(page) * zoom;
        if (swipeVertical) {
            moveTo(xOffset, start);
        } else {
            moveTo(start, yOffset);
        }
        // The last pages may all fit at the end; the page asked for is the one shown.
        setCurrentPage(page);
        loadPages();
        if (scrollHandle != null) {
            scrollHandle.hideDelayed();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (file != null && w > 0 && h > 0) {
            int page = getCurrentPage();
            // The point at the centre of a view that only changed size (bars hidden) stays there.
            float length = contentLength() * zoom;
            float centre = length > 0 ? ((swipeVertical ? yOffset + oldh / 2f : xOffset + oldw / 2f)) / length : 0;
            file.resize(new Size(w, h), swipeVertical);
            clearBitmaps();
            if (oldw <= 0 || oldh <= 0) {
                jumpTo(page);
            } else if (swipeVertical) {
                moveTo(xOffset, centre * contentLength() * zoom - h / 2f);
            } else {
                moveTo(centre * contentLength() * zoom - w / 2f, yOffset);
            }
        }
    }

    // Page layout at zoom 1: pages follow each other along the swipe axis with spacing between
    // them, each centred across it.

    private float main(SizeF size) {
        return swipeVertical ? size.getHeight() : size.getWidth();
    }

    private float cross(SizeF size) {
        return swipeVertical ? size.getWidth() : size.getHeight();
    }

    private float pageStart(int page) {
        float start = 0;
        for (int i = 0; i < page; i++) {
            start += main(file.getPageSize(i)) + spacing;
        }
        return start;
    }

    private float contentLength() {
        return file.pageCount == 0 ? 0 : pageStart(file.pageCount - 1) + main(file.getPageSize(file.pageCount - 1));
    }

    private float maxCross() {
        float max = 0;
        for (int i = 0; i < file.pageCount; i++) {
            max = Math.max(max, cross(file.getPageSize(i)));
        }
        return max;
    }

    private float maxMainOffset() {
        return Math.max(0, contentLength() * zoom - (swipeVertical ? getHeight() : getWidth()));
    }

    private float maxCrossOffset() {
        return Math.max(0, maxCross() * zoom - (swipeVertical ? getWidth() : getHeight()));
    }

    /** The page's rectangle in view pixels. */
    private RectF pageRect(int page) {
        SizeF size = file.getPageSize(page);
        float viewCross = swipeVertical ? getWidth() : getHeight();
        float crossShift = (maxCross() - cross(size)) / 2 * zoom;
        float contentCross = maxCross() * zoom;
        float crossOffset = contentCross < viewCross ? -(viewCross - contentCross) / 2 : (swipeVertical ? xOffset : yOffset);
        float mainOffset = swipeVertical ? yOffset : xOffset;
        float left;
        float top;
        if (swipeVertical) {
            left = crossShift - crossOffset;
            top = pageStart(page) * zoom - mainOffset;
        } else {
            left = pageStart(page) * zoom - mainOffset;
            top = crossShift - crossOffset;
        }
        return new RectF(left, top, left + size.getWidth() * zoom, top + size.getHeight() * zoom);
    }

    /** Scrolls to the offsets, kept inside the pages; tells the handle and the listeners. */
    public void moveTo(float x, float y) {
        if (file == null) {
            return;
        }
        float mainMax = maxMainOffset();
        float crossMax = maxCrossOffset();
        xOffset = Math.max(0, Math.min(x, swipeVertical ? crossMax : mainMax));
        yOffset = Math.max(0, Math.min(y, swipeVertical ? mainMax : crossMax));
        float position = mainMax > 0 ? (swipeVertical ? yOffset : xOffset) / mainMax : 0;
        int page = pageAtStart();
        setCurrentPage(page);
        if (scrollHandle != null) {
            scrollHandle.setScroll(position);
            if ((scrolling || flinging) && !scrollHandle.shown()) {
                scrollHandle.show();
            }
        }
        if (scrollListener != null) {
            scrollListener.onPageScrolled(page, position);
        }
        invalidate();
    }

    /** Scrolls to a position between 0 (first page) and 1 (end of the last page). */
    public void setPositionOffset(float position) {
        float offset = Math.max(0, Math.min(1, position)) * maxMainOffset();
        if (swipeVertical) {
            moveTo(xOffset, offset);
        } else {
            moveTo(offset, yOffset);
        }
    }

    /** The page at the start of the view; the last page once the view reached the end. */
    private int pageAtStart() {
        float offset = swipeVertical ? yOffset : xOffset;
        float max = maxMainOffset();
        if (max > 0 && offset >= max - 1) {
            return file.pageCount - 1;
        }
        float start = offset / zoom;
        for (int i = 0; i < file.pageCount; i++) {
            if (start < pageStart(i) + main(file.getPageSize(i)) + spacing / 2f) {
                return i;
            }
        }
        return file.pageCount - 1;
    }

    private void setCurrentPage(int page) {
        if (page != currentPage) {
            currentPage = page;
            if (scrollHandle != null) {
                scrollHandle.setPageNum(page + 1);
            }
            if (pageListener != null) {
                pageListener.onPageChanged(page, file.pageCount);
            }
        }
    }

    /** Zooms to the given zoom keeping the pivot (view pixels) in place. */
    public void zoomCenteredTo(float zoom, PointF pivot) {
        if (file == null) {
            return;
        }
        zoom = Math.max(minZoom, Math.min(zoom, MAX_ZOOM));
        float ratio = zoom / this.zoom;
        this.zoom = zoom;
        moveTo((xOffset + pivot.x) * ratio - pivot.x, (yOffset + pivot.y) * ratio - pivot.y);
    }

    /** Renders the shown pages again at the current zoom. */
    public void loadPages() {
        for (int i = pageBitmaps.size() - 1; i >= 0; i--) {
            if (bitmapZooms.get(pageBitmaps.keyAt(i)) != renderZoom()) {
                pageBitmaps.removeAt(i);
            }
        }
        invalidate();
    }

    /** With page snap on, moves the page nearest the view's start to it. */
    public void performPageSnap() {
        if (file == null || !pageSnap || file.pageCount == 0) {
            return;
        }
        float target = pageStart(pageAtStart()) * zoom;
        if (swipeVertical) {
            animationManager.animateScroll(yOffset, Math.min(target, maxMainOffset()));
        } else {
            animationManager.animateFling(xOffset, Math.min(target, maxMainOffset()));
        }
    }

    private float renderZoom() {
        return Math.min(zoom, MAX_ZOOM);
    }

    private void clearBitmaps() {
        pageBitmaps.clear();
        bitmapZooms.clear();
    }

    private Bitmap pageBitmap(int page) {
        Bitmap bitmap = pageBitmaps.get(page);
        if (bitmap != null) {
            return bitmap;
        }
        SizeF size = file.getPageSize(page);
        float zoom = renderZoom();
        float scale = Math.min(zoom, MAX_BITMAP_SIDE / Math.max(1f, Math.max(size.getWidth(), size.getHeight())));
        int width = Math.max(1, Math.round(size.getWidth() * scale));
        int height = Math.max(1, Math.round(size.getHeight() * scale));
        if (!file.openPage(page)) {
            return null;
        }
        // Each visible page is rendered whole into one bitmap, on the main thread during onDraw,
        // whereas the PDF viewer library renders page tiles on a background rendering thread.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        file.core.renderPageBitmap(file.document, bitmap, file.toPageIndex(page), 0, 0, width, height,
                annotationRendering);
        pageBitmaps.put(page, bitmap);
        bitmapZooms.put(page, zoom);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (file == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        for (int page = 0; page < file.pageCount; page++) {
            RectF rect = pageRect(page);
            if (rect.right < 0 || rect.bottom < 0 || rect.left > getWidth() || rect.top > getHeight()) {
                // Pages out of sight give their bitmaps back.
                pageBitmaps.remove(page);
                continue;
            }
            Bitmap bitmap;
            try {
                bitmap = pageBitmap(page);
            } catch (RuntimeException error) {
                bitmap = null;
            }
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, rect, nightMode ? nightPaint : bitmapPaint);
            }
            if (drawListener != null) {
                int save = canvas.save();
                canvas.translate(rect.left, rect.top);
                drawListener.onLayerDrawn(canvas, rect.width(), rect.height(), page);
                canvas.restoreToCount(save);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (file == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Before the detectors: the double tap's zoom starts on this same down.
            animationManager.cancelAnimation();
            flinging = false;
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (scrolling) {
                scrolling = false;
                loadPages();
                performPageSnap();
                if (scrollHandle != null && !flinging) {
                    scrollHandle.hideDelayed();
                }
            }
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        OverScroller scroller = (OverScroller) animationManager.scroller;
        if (!flinging) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            moveTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        } else {
            flinging = false;
            loadPages();
            animationManager.updateScrollHandle();
        }
    }

    private final class GestureHandler extends GestureDetector.SimpleOnGestureListener
            implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            if (tapListener != null && tapListener.onTap(event)) {
                return true;
            }
            if (scrollHandle != null) {
                if (scrollHandle.shown()) {
                    scrollHandle.hide();
                } else {
                    scrollHandle.show();
                    scrollHandle.hideDelayed();
                }
            }
            performClick();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            if (!enableDoubleTap) {
                return false;
            }
            float target = zoom < MID_ZOOM ? MID_ZOOM : zoom < MAX_ZOOM ? MAX_ZOOM : minZoom;
            animationManager.animateZoom(event.getX(), event.getY(), zoom, target);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent first, MotionEvent event, float distanceX, float distanceY) {
            if (!enableSwipe) {
                return false;
            }
            scrolling = true;
            moveTo(xOffset + distanceX, yOffset + distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent first, MotionEvent event, float velocityX, float velocityY) {
            if (!enableSwipe) {
                return false;
            }
            // Paging one page per fling applies here only to horizontal swipes, whereas the
            // library's PDFView also flings page by page when swiping vertically.
            if (pageFling && !swipeVertical && Math.abs(velocityX) > Math.abs(velocityY)) {
                // One page a fling.
                int page = getCurrentPage() + (velocityX < 0 ? 1 : -1);
                page = Math.max(0, Math.min(page, file.pageCount - 1));
                animationManager.animateFling(xOffset, Math.min(pageStart(page) * zoom, maxMainOffset()));
                return true;
            }
            float maxX = swipeVertical ? maxCrossOffset() : maxMainOffset();
            float maxY = swipeVertical ? maxMainOffset() : maxCrossOffset();
            flinging = true;
            ((OverScroller) animationManager.scroller).fling(Math.round(xOffset), Math.round(yOffset), Math.round(-velocityX),
                    Math.round(-velocityY), 0, Math.round(maxX), 0, Math.round(maxY));
            postInvalidateOnAnimation();
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            zoomCenteredTo(zoom * detector.getScaleFactor(), new PointF(detector.getFocusX(), detector.getFocusY()));
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            loadPages();
            performPageSnap();
        }
    }
}
