package unnamed;

import android.view.View;

/**
 * Finds child views whose bounds match the given flags relative to the
 * layout's padded area.
 */
public final class ChildFinder {
    public final LayoutManagerHandle helper;
    public final BoundsRect rect;

    /**
     * The BoundsRect is reused on every call, so calls must not overlap.
     */
    public ChildFinder(LayoutHelper helper) {
        this.helper = helper;
        rect = new BoundsRect();
    }

    /**
     * Return the child view within the provided range that fits the provided
     * rectangle specs.
     */
    public final View findChildInRange(int fromIndex, int toIndex,
            int requireFullyContainedSpecs, int partiallyContainedFlags) {
        View partial = null;
        LayoutHelper oh = (LayoutHelper) helper;
        // Orientation 0 measures along x from the left padding; otherwise along y from the top
        // padding.
        int start = oh.orientation == 0 ? oh.layoutManager.getPaddingLeft()
                : oh.layoutManager.getPaddingTop();
        int end = oh.getEndOffset();
        // fromIndex is inclusive and toIndex exclusive; scanning runs backward when toIndex is
        // smaller, and equal indexes return null.
        final int next = toIndex > fromIndex ? 1 : -1;
        for (int i = fromIndex; i != toIndex; i += next) {
            final View child = oh.layoutManager.getChildAt(i);
            int childStart = oh.getChildStart(child);
            int childEnd = oh.getChildEnd(child);
            rect.parentStart = start;
            rect.parentEnd = end;
            rect.childStart = childStart;
            rect.childEnd = childEnd;
            if (requireFullyContainedSpecs != 0) {
                rect.flags = requireFullyContainedSpecs;
                if (rect.matches()) {
                    // found a full match, return immediately.
                    return child;
                }
            }
            // A later partial match replaces an earlier one, so the last partial match in scan
            // order is returned when no full match exists.
            if (partiallyContainedFlags != 0) {
                rect.flags = partiallyContainedFlags;
                if (rect.matches()) {
                    // found a partial match. There might be a better full match so
                    // we keep this until we find a better one or figure out there
                    //  is no better match.
                    partial = child;
                }
            }
        }
        return partial;
    }

    /**
     * Returns whether the given view's bounds match the fixed in-bounds flags
     * against the layout's padded area.
     */
    public final boolean isInBounds(View view) {
        LayoutHelper oh = (LayoutHelper) helper;
        int start = oh.orientation == 0 ? oh.layoutManager.getPaddingLeft()
                : oh.layoutManager.getPaddingTop();
        int end = oh.getEndOffset();
        int childStart = oh.getChildStart(view);
        int childEnd = oh.getChildEnd(view);
        rect.parentStart = start;
        rect.parentEnd = end;
        rect.childStart = childStart;
        rect.childEnd = childEnd;
        // A fixed flag set; unlike findChildInRange, callers cannot choose the spec.
        rect.flags = 0x6003;
        return rect.matches();
    }
}
