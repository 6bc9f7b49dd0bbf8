// Stand-in for a renamed ConstraintLayout ConstraintAnchor: compile-level only.
package unnamed;

public class Anchor {
    public Anchor target;

    /**
     * Always 0 here; ConstraintLayout returns the anchor's set margin.
     */
    public int getMargin() {
        return 0;
    }
}
