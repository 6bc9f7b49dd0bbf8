/*
 * Lets the document screen redraw its pager without knowing the adapter type.
 */
package unnamed;

/** The page pager's adapter as the document screen sees it: refresh shows the pages again. */
public interface PageOptions {
    void refresh();
}
