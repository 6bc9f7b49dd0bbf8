// Stand-in for a Kotlin collection helper (TypedHolder default kind): compile-level.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils {

    public static List toList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
