/*
 * The constructor reads every shown page's original size once, then resize turns those into
 * view-scaled sizes kept in pageSizes; a new view size calls resize again without asking the
 * document. Shown positions map to document indexes through toPageIndex, which the constructor,
 * getPageSize's sizes and openPage all rely on. close releases the document through the same core.
 */
package unnamed;

import android.util.SparseBooleanArray;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

/**
 * An open document with its pages sized for a view: getPageSize gives each page scaled by the fit
 * mode (PageSizeFitter), openPage marks a page opened in renderedPages (by document index).
 * pages, when not null, picks and orders the document pages shown.
 */
public final class PdfRenderer {
    public final PdfiumCore core;
    public final PdfDocument document;
    public final int pageCount;
    public final SparseBooleanArray renderedPages = new SparseBooleanArray();

    private final PageFitMode fitMode;
    private final int[] pages;
    private final boolean fitEachPage;
    private final Size[] originalSizes;
    private SizeF[] pageSizes;

    public PdfRenderer(PdfiumCore core, PdfDocument document, PageFitMode fitMode, Size viewSize, int[] pages,
            boolean vertical, int spacing, boolean autoSpacing, boolean fitEachPage) {
        this.core = core;
        this.document = document;
        this.fitMode = fitMode;
        this.pages = pages;
        this.fitEachPage = fitEachPage;
        // With a page list only its entries are shown, e.g. pages {2, 0} shows two pages, document
        // page 2 first.
        this.pageCount = pages != null ? pages.length : core.getPageCount(document);
        this.originalSizes = new Size[pageCount];
        for (int i = 0; i < pageCount; i++) {
            originalSizes[i] = core.getPageSize(document, toPageIndex(i));
        }
        resize(viewSize, vertical);
    }

    /** Sizes every page again for a new view size. */
    public void resize(Size viewSize, boolean vertical) {
        SizeF[] sizes = new SizeF[pageCount];
        Size widest = null;
        // Takes the page with the largest width, or the largest height under HEIGHT fit; on a tie
        // the first one is kept.
        for (Size size : originalSizes) {
            if (widest == null || (fitMode == PageFitMode.HEIGHT ? size.getHeight() > widest.getHeight()
                    : size.getWidth() > widest.getWidth())) {
                widest = size;
            }
        }
        float ratio = 1f;
        // Unless each page is fitted alone, every page shares the scale that fits the widest page:
        // if it is 600 wide and fits at 1200, ratio is 2 and a 300x400 page becomes 600x800. The
        // ratio stays 1 when there are no pages or the widest has no positive size.
        if (!fitEachPage && widest != null && widest.getWidth() > 0 && widest.getHeight() > 0) {
            ratio = new PageSizeFitter(fitMode, widest, widest, viewSize, vertical).scaledSize.getWidth()
                    / widest.getWidth();
        }
        for (int i = 0; i < pageCount; i++) {
            Size size = originalSizes[i];
            // A page with a zero or negative size gets 0x0 instead of being scaled.
            if (size.getWidth() <= 0 || size.getHeight() <= 0) {
                sizes[i] = new SizeF(0, 0);
            } else if (fitEachPage) {
                // Fitting each page alone lets pages of different sizes each fill the view.
                sizes[i] = new PageSizeFitter(fitMode, size, size, viewSize, vertical).scaledSize;
            } else {
                sizes[i] = new SizeF(size.getWidth() * ratio, size.getHeight() * ratio);
            }
        }
        pageSizes = sizes;
    }

    public SizeF getPageSize(int page) {
        // Positions out of range give 0x0 instead of throwing.
        return page >= 0 && page < pageCount ? pageSizes[page] : new SizeF(0, 0);
    }

    /** The document index of a shown page, or -1. */
    public int toPageIndex(int page) {
        if (page < 0 || page >= pageCount) {
            return -1;
        }
        return pages != null ? pages[page] : page;
    }

    public boolean openPage(int page) {
        // Returns false only for positions outside 0..pageCount-1.
        int index = toPageIndex(page);
        if (index < 0) {
            return false;
        }
        // renderedPages is keyed by document index, so a document page listed twice in pages is
        // opened only once.
        if (!renderedPages.get(index, false)) {
            core.openPage(document, index);
            renderedPages.put(index, true);
        }
        return true;
    }

    public void close() {
        core.closeDocument(document);
    }
}
