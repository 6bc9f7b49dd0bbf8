// Stands in for Kotlin's EmptySet.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class Empties {
    public static final Set SET = Collections.emptySet();
}
