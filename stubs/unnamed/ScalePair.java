// Stand-in for a renamed Lottie ScaleXY: compile-level only.
package unnamed;

public class ScalePair {
    public float scaleX;
    public float scaleY;
}
