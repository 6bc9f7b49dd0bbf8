// Stand-in for a renamed ConstraintLayout solver DimensionDependency: compile-level only.
package unnamed;

public class SizeNode extends AnchorNode {
    public int wrapValue;

    public SizeNode(LayoutRun run) {
        super(run);
    }
}
