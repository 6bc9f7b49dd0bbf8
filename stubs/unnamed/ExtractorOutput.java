// Stand-in for ExoPlayer's ExtractorOutput (TypedHolder kind 24): compile-level.
package unnamed;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
