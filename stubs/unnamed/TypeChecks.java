// Stand-in for a renamed library cast check: compile-level only.
package unnamed;

public final class TypeChecks {
    public static void check(Object value) {
    }
}
