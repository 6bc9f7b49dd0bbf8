/*
 * Dispatches an event by kind. Only kind 19 with event 6 does anything: it refreshes a
 * FilterItemFragment's page from its PageEditorFragment listener, then reapplies the filter
 * values.
 */
package unnamed;

/**
 * An event handler, by kind. 19: a FilterItemFragment; event 6 (the page's filter values changed)
 * takes the page again from the editor and redraws it with its values.
 */
public final class IndexedAction {
    public final Object target;
    public final int kind;

    public IndexedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onEvent(int event) {
        // Every other kind or event is ignored.
        if (kind != 19 || event != 6) {
            return;
        }
        FilterItemFragment fragment = (FilterItemFragment) target;
        // The page is read again only when the listener is a PageEditorFragment. It is looked up
        // by the fragment's position, and a null result keeps the current pageItem.
        if (fragment.listener instanceof PageEditorFragment) {
            com.camera.scanner.pdfscanner.model.PageItem page = ((PageEditorFragment) fragment.listener).getPageItem(fragment.position);
            if (page != null) {
                fragment.pageItem = page;
            }
        }
        // The filter values are redrawn even when no new page was found.
        fragment.applyFilterValues();
    }
}
