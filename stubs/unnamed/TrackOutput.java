// Stand-in for ExoPlayer's TrackOutput (TypedHolder kind 24): compile-level.
package unnamed;

public interface TrackOutput {
    void format(Format format);
}
