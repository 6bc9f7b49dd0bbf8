// Stand-in for a renamed Lottie MiscUtils: compile-level only.
package unnamed;

public class MathHelpers {
    /**
     * Always 0 here; Lottie's MiscUtils.floorMod returns the floor modulus.
     */
    public static float floorMod(float a, float b) {
        return 0f;
    }
}
