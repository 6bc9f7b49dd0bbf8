// Stand-in for a renamed Guava internal (Ordering): compile-level only.
package unnamed;

import java.util.Comparator;

public abstract class BaseComparator implements Comparator {
}
