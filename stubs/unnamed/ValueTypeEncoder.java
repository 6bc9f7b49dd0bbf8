// Stand-in for a renamed Firebase encoders internal (ValueEncoder): compile-level only.
package unnamed;

public interface ValueTypeEncoder extends TypeEncoder {
}
