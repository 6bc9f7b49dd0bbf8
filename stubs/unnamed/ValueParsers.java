// Stand-in for a renamed Lottie AnimatableValueParser: compile-level only.
package unnamed;

public class ValueParsers {
    public static AnimatableFloat parseFloat(ParseContext reader, AnimationComposition composition, boolean isDp) throws ParseException {
        // Null in this stub; Lottie's parser returns a parsed animatable value.
        return null;
    }

    public static AnimatableValue parseInt(ParseContext reader, AnimationComposition composition) throws ParseException {
        return null;
    }
}
