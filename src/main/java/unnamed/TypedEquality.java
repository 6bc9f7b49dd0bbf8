/*
 * Equal only to another TypedEquality the superclass also judges equal; hashCode is the
 * superclass's, unchanged.
 */
package unnamed;

public final class TypedEquality extends AbstractEquals {
    @Override
    public final boolean equals(final Object o) {
        return o instanceof TypedEquality && super.equals(o);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
