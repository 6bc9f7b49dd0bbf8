// Stand-in for a renamed CameraX internal (dual-input OpenGL renderer): compile-level only.
package unnamed;

public class DualGlRenderer extends GlRenderer {
    public int primaryTextureId;
    public int secondaryTextureId;
}
