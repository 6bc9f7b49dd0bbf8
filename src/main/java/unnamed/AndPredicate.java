/*
 * Predicate that is true only when every predicate in its list accepts the value. They are checked
 * in list order and the check stops at the first rejection, so an empty list accepts everything.
 * Equality and hash follow the list, and toString prints the members separated by commas.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements CharPredicate, Serializable {
    public final List predicates;

    public AndPredicate(List list) {
        this.predicates = list;
    }

    @Override
    public final boolean apply(Object obj) {
        for (int i = 0; i < this.predicates.size(); i++) {
            if (!((CharPredicate) this.predicates.get(i)).apply(obj)) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    public final int hashCode() {
        // The constant offset makes the hash differ from the hash of the list alone.
        return this.predicates.hashCode() + 306654252;
    }

    public final String toString() {
        boolean first = true;
        StringBuilder sb = new StringBuilder("Predicates.and(");
        Iterator iterator = this.predicates.iterator();
        while (iterator.hasNext()) {
            Object predicate = iterator.next();
            // Commas go only between entries. For example, two predicates print as
            // Predicates.and(a,b).
            if (!first) {
                sb.append(',');
            }
            sb.append(predicate);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
