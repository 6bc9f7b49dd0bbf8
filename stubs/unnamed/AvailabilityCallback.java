// Stand-in for CameraX's camera availability callback (TypedHolder kind 4): compile-level.
package unnamed;

public class AvailabilityCallback {
}
