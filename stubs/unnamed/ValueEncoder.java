// Stand-in for a renamed Firebase encoders internal (fallback ObjectEncoder): compile-level only.
package unnamed;

public interface ValueEncoder extends ObjectTypeEncoder {
}
