// Stand-in for ExoPlayer's ExtractorOutput under its obfuscated name (TypedHolder kind 24): compile-level.
package unnamed;

public interface fb1 {
    e25 D(int id, int type);
}
