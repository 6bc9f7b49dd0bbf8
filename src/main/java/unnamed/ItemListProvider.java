/*
 * One-method contract that lets the page viewer ask its host for its pages.
 */
package unnamed;

import java.util.ArrayList;

/** Host of the page viewer: hands out the pages (PageItem) the viewer edits. */
public interface ItemListProvider {
    /**
     * Returns a raw ArrayList, so callers cast the elements themselves.
     */
    ArrayList getItemList();
}
