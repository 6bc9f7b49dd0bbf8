package unnamed;

/**
 * Styleable attribute arrays and indexes the code names. Values come from R.
 */
public abstract class StyleableAttrs {
    /**
     * This is the attribute array for ClipFrameLayout. The int fields below are indexes into a
     * TypedArray read with it.
     */
    public static int[] ClipFrameLayout = R.styleable.ClipFrameLayout;
    /**
     * The radius index covers all corners at once. Each of the four corner indexes reads one
     * corner's value.
     */
    public static int ClipFrameLayout_radius = R.styleable.ClipFrameLayout_radius;
    public static int ClipFrameLayout_topLeftRadius = R.styleable.ClipFrameLayout_topLeftRadius;
    public static int ClipFrameLayout_topRightRadius = R.styleable.ClipFrameLayout_topRightRadius;
    public static int ClipFrameLayout_bottomLeftRadius = R.styleable.ClipFrameLayout_bottomLeftRadius;
    public static int ClipFrameLayout_bottomRightRadius = R.styleable.ClipFrameLayout_bottomRightRadius;
}
