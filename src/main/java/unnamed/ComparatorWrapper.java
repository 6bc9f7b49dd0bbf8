/*
 * Serializable comparator that forwards compare, equals, hashCode and toString to a wrapped
 * comparator. Two wrappers are equal exactly when their wrapped comparators are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorWrapper extends BaseComparator implements Serializable {
    public final Comparator comparator;

    public ComparatorWrapper(Comparator comparator) {
        // Calling getClass() makes a null comparator fail here with NullPointerException instead
        // of at the first comparison.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        return this.comparator.compare(first, second);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ComparatorWrapper) {
            return this.comparator.equals(((ComparatorWrapper) other).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
