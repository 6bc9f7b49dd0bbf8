// Stand-in for a renamed Firebase encoders internal (ObjectEncoder): compile-level only.
package unnamed;

public interface ObjectTypeEncoder extends TypeEncoder {
}
