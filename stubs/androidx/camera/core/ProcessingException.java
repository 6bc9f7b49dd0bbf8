// Stand-in for CameraX's ProcessingException: compile-level only.
package androidx.camera.core;

public class ProcessingException extends Exception {
}
