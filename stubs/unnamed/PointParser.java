// Stand-in for a renamed Lottie point/path parser: compile-level only.
package unnamed;

public class PointParser {
    public static AnimatablePoint parsePoint(ParseContext reader, AnimationComposition composition) throws ParseException {
        return null;
    }

    public static AnimatablePosition parsePosition(ParseContext reader, AnimationComposition composition) throws ParseException {
        return null;
    }
}
