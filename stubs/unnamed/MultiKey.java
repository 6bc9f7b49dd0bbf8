// Stand-in for Glide's MultiClassKey (TypedHolder kind 17): compile-level.
package unnamed;

import java.util.Objects;

public class MultiKey {
    public final Class first;
    public final Class second;
    public final Class third;

    public MultiKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MultiKey)) {
            return false;
        }
        MultiKey key = (MultiKey) other;
        return first == key.first && second == key.second && third == key.third;
    }

    @Override
    public int hashCode() {
        // Null first or second classes hash without error here, where Glide's MultiClassKey throws
        // NullPointerException.
        return Objects.hash(first, second, third);
    }
}
