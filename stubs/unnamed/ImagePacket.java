// Stand-in for a renamed CameraX image packet: compile-level only.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

/**
 * create always returns null here, whereas CameraX's factory builds a packet from its arguments.
 */
public class ImagePacket {
    public Object image;
    public ExifReader exif;
    public int format;
    public Size size;
    public Rect cropRect;
    public int rotation;
    public Matrix matrix;
    public Object extra;

    public static ImagePacket create(Object data, ExifReader exif, int format, Size size, Rect cropRect, int rotation, Matrix matrix, Object extra) {
        return null;
    }
}
