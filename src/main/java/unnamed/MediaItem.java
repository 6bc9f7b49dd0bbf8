/*
 * Holds one media file, built by MediaLoader.addToFolder for each cursor row and read by the
 * adapters for its path, duration and size.
 */
package unnamed;

/**
 * One photo, video or music file of the picker: its MediaStore id, duration in ms (0 for photos),
 * size in bytes and file path.
 */
public class MediaItem {
    public final long id;
    public final long duration;
    public final long size;
    public final String path;

    public MediaItem(long id, long duration, long size, String path) {
        this.id = id;
        this.duration = duration;
        this.size = size;
        this.path = path;
    }
}
