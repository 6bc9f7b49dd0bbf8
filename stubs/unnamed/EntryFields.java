// Stand-in for a renamed Firebase encoders internal (map entry field descriptors): compile-level only.
package unnamed;

public final class EntryFields {
    public static final FieldKey KEY = new FieldKey("key");
    public static final FieldKey VALUE = new FieldKey("value");
}
