// Stand-in for a renamed emoji2 matcher interface: compile-level only.
package unnamed;

public interface TextMatcher {
    boolean matchesQuery(CharSequence text, int start, int end, MatchState matchState);
}
