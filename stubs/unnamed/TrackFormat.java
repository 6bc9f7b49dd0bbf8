// Stand-in for a renamed ExoPlayer Format (with its container MIME type): compile-level only.
package unnamed;

public class TrackFormat extends SampleFormat {
    public String containerMimeType;

    public TrackFormat(int kind) {
    }
}
