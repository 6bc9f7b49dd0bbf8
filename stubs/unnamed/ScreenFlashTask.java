// Stand-in for a renamed CameraX Camera2CapturePipeline ScreenFlashTask: compile-level only.
package unnamed;

public class ScreenFlashTask {
    public static int FLAGS;
    public ScreenFlash screenFlash;

    public interface ScreenFlash {
        void apply(long expirationTimeMillis, FlashListener listener);
    }
}
