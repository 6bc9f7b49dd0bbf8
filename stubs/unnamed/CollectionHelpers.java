// Stand-in for Kotlin CollectionsKt.toList: compile-level only.
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionHelpers {
    public static List toList(Collection items) {
        return null;
    }
}
