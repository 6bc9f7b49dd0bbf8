// Stand-in for a renamed gRPC internal (Attributes.Key): compile-level only.
package unnamed;

public final class AttributeKey {
    public AttributeKey(String name) {
    }
}
