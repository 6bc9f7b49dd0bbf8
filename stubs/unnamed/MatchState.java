// Stand-in for a renamed emoji2 match state: compile-level only.
package unnamed;

public class MatchState {
    public int flags;
}
