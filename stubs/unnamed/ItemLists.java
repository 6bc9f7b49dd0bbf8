// Stand-in for a renamed Guava ImmutableList factory: compile-level only.
package unnamed;

import java.util.List;

public final class ItemLists {
    public static List copyOf(List items) {
        // Returns null here; Guava's ImmutableList.copyOf returns an immutable copy.
        return null;
    }
}
