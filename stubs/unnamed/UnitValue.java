// Stand-in for Kotlin Unit: compile-level only.
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
