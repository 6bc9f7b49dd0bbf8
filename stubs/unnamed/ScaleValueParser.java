// Stand-in for a renamed Lottie ScaleXYParser: compile-level only.
package unnamed;

public class ScaleValueParser implements Evaluator {
    public static final ScaleValueParser INSTANCE = new ScaleValueParser();

    @Override
    public Object evaluate(ParseContext pc, float scale) {
        // Null here; Lottie's ScaleXYParser builds a ScaleXY.
        return null;
    }
}
