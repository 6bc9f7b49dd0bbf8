// Stand-in for a renamed Firebase encoders internal (FieldDescriptor): compile-level only.
package unnamed;

public final class FieldKey {
    public final String name;

    public FieldKey(String name) {
        this.name = name;
    }
}
