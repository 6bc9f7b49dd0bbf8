// Stand-in for a renamed Guava internal (Objects.equal): compile-level only.
package unnamed;

public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
