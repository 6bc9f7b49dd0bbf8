// Stand-in for a renamed Lottie KeyframesParser: compile-level only.
package unnamed;

import java.util.List;

public class KeyframesParser {
    public static List parse(ParseContext reader, AnimationComposition composition, float scale,
            Evaluator valueParser, boolean multiDimensional) throws ParseException {
        return null;
    }
}
