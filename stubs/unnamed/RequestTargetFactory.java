// Stand-in for a Glide interface TypedHolder and DataHelper implement (no member called): compile-level.
package unnamed;

public interface RequestTargetFactory {
}
