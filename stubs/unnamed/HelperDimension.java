// Stand-in for a renamed ConstraintLayout solver BaselineDimensionDependency: compile-level only.
package unnamed;

public class HelperDimension extends SizeNode {
    public HelperDimension(LayoutRun run) {
        super(run);
    }
}
