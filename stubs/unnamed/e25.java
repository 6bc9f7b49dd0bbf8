// Stand-in for ExoPlayer's TrackOutput under its obfuscated name (TypedHolder kind 24): compile-level.
package unnamed;

public interface e25 {
    void e(wl1 format);
}
