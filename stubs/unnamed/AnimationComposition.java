// Stand-in for a renamed Lottie LottieComposition (also named Composition): compile-level only.
package unnamed;

public class AnimationComposition {
    public float firstFrame;
    public float lastFrame;
    public float endFrame;

    /**
     * Dropped here; Lottie logs the warning and keeps it in a set.
     */
    public void addWarning(String warning) {
    }
}
