// Stands in for Kotlin's SetBuilder: the set of invalidated table ids.
package unnamed;

import java.util.HashSet;

public final class IdSet extends HashSet {
}
