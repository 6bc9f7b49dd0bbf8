/*
 * A raw ArrayList with no added behaviour, so its elements are unchecked Objects.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList extends ArrayList {

    public ItemList() {
        super();
    }
}
