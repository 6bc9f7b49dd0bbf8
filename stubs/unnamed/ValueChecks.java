// Stand-in for a renamed Kotlin ResultKt / checks on a value: compile-level only.
package unnamed;

public final class ValueChecks {
    public static void check(Object value) {
    }

    public static void requireValue(Object value) {
    }
}
