// Stand-in for a renamed Material BottomAppBar menu fade helper: compile-level only.
package unnamed;

public final class FadeUtils {
    public static void computeAlphas(float[] alphas, float fraction) {
    }
}
