// Stand-in for a renamed CameraX JPEG processing request: compile-level only.
package unnamed;

public class JpegRequest {
    public ImagePacket packet;
    public int jpegQuality;
}
