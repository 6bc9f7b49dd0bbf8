// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator (TypedHolder kind 24): compile-level.
package unnamed;

public class TrackIdGenerator {
    public int trackId;
    public String formatId;

    /**
     * Empty in this stub; ExoPlayer's TrackIdGenerator advances trackId and sets formatId from it.
     */
    public void generateNewId() {
    }

    public void maybeThrowUninitializedError() {
    }
}
