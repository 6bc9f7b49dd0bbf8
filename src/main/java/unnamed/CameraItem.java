/*
 * The camera tile's grid entry, a MediaItem built from the fixed values -1, 0, 0 and null.
 */
package unnamed;

/**
 * The camera tile at the head of the photo grid; it has no file.
 */
public final class CameraItem extends MediaItem {

    public CameraItem() {
        super(-1L, 0L, 0L, null);
    }
}
