/*
 * Scales PDF page sizes to a view under one of three fit policies, chosen by ordinal. The
 * constructor computes scaledSize from maxPageSize and otherScaledSize from originalMaxPageSize,
 * plus the ratio that links them, and stores the results in public fields. The static helpers keep
 * a size's aspect ratio and round the derived side down.
 */
package unnamed;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

public final class PageSizeFitter {
    public final PageFitMode fitPolicy;
    public float heightRatio;
    public float widthRatio;
    public SizeF scaledSize;
    public SizeF otherScaledSize;
    public final boolean vertical;
    public final Size viewSize;

    public PageSizeFitter(PageFitMode fitPolicy, Size maxPageSize, Size originalMaxPageSize, Size viewSize, boolean vertical) {
        this.fitPolicy = fitPolicy;
        this.viewSize = viewSize;
        this.vertical = vertical;
        // Ordinal 1 fits by height, ordinal 2 fits within both width and height, and every other
        // ordinal fits by width. The height path sets only heightRatio and the width path sets
        // only widthRatio.
        int index = fitPolicy.ordinal();
        int height = viewSize.getHeight();
        if (index == 1) {
            this.otherScaledSize = sizeForHeight(originalMaxPageSize, (float) height);
            this.heightRatio = this.otherScaledSize.getHeight() / ((float) originalMaxPageSize.getHeight());
            this.scaledSize = sizeForHeight(maxPageSize, maxPageSize.getHeight() * this.heightRatio);
        } else {
            int width = viewSize.getWidth();
            if (index != 2) {
                this.scaledSize = sizeForWidth(maxPageSize, (float) width);
                this.widthRatio = this.scaledSize.getWidth() / ((float) maxPageSize.getWidth());
                this.otherScaledSize = sizeForWidth(originalMaxPageSize, originalMaxPageSize.getWidth() * this.widthRatio);
            } else {
                // First fits the max page inside the view and takes its width scale. That scale is
                // applied to the original max width, and the original is fitted inside that width
                // and the view height. The heightRatio from that result then caps the height
                // allowed for scaledSize.
                this.otherScaledSize = fitWithin(originalMaxPageSize, originalMaxPageSize.getWidth() * (fitWithin(maxPageSize, (float) width, (float) height).getWidth() / ((float) maxPageSize.getWidth())), (float) height);
                this.heightRatio = this.otherScaledSize.getHeight() / ((float) originalMaxPageSize.getHeight());
                this.scaledSize = fitWithin(maxPageSize, (float) width, maxPageSize.getHeight() * this.heightRatio);
                this.widthRatio = this.scaledSize.getWidth() / ((float) maxPageSize.getWidth());
            }
        }
    }

    /**
     * Returns the full maxWidth with a floored height, unless that height exceeds maxHeight; then
     * it returns the full maxHeight with a floored width. For example, a 100x200 size (ratio 0.5)
     * in 300x400 gives a height of 600, which is over 400, so the result is (200, 400).
     */
    public static SizeF fitWithin(Size size, float maxWidth, float maxHeight) {
        float ratio = ((float) size.getWidth()) / ((float) size.getHeight());
        float fittedHeight = (float) Math.floor((double) (maxWidth / ratio));
        float fittedWidth = (float) Math.floor((double) (ratio * maxHeight));
        if (fittedHeight > maxHeight) {
            return new SizeF(fittedWidth, maxHeight);
        }
        return new SizeF(maxWidth, fittedHeight);
    }

    public static SizeF sizeForHeight(Size size, float height) {
        float width = size.getWidth();
        // height / (h / w) equals height * w / h. For example, a 200x100 page at height 50 gives
        // floor(50 / 0.5) = 100.
        float optimalWidth = (float) Math.floor((double) (height / (size.getHeight() / width)));
        return new SizeF(optimalWidth, height);
    }

    public static SizeF sizeForWidth(Size size, float width) {
        // For example, a 300x400 page at width 150 gives floor(150 / 0.75) = 200.
        float optimalHeight = (float) Math.floor((double) (width / (((float) size.getWidth()) / ((float) size.getHeight()))));
        return new SizeF(width, optimalHeight);
    }
}
