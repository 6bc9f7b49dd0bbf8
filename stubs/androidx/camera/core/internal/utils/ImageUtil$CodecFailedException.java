// Stand-in for CameraX's ImageUtil codec failure (flattened nested name): compile-level only.
package androidx.camera.core.internal.utils;

public class ImageUtil$CodecFailedException extends Exception {
}
