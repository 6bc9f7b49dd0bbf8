/*
 * Appends every element of an Iterable to an ArrayList, in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionExtensionsKt extends CollectionsJvm {
    public static final void addAll(Iterable elements, ArrayList destination) {
        NullChecks.checkNotNullParameter(elements, "elements");
        // A Collection goes through one bulk addAll call. Any other Iterable is walked element by
        // element.
        if (elements instanceof Collection) {
            destination.addAll((Collection) elements);
            return;
        }
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            destination.add(it.next());
        }
    }
}
