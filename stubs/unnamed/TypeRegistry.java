// Stand-in for a renamed library type registry: compile-level only.
package unnamed;

public final class TypeRegistry {
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    public String[] names() {
        return new String[0];
    }
}
