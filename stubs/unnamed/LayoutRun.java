// Stand-in for a renamed ConstraintLayout solver WidgetRun: compile-level only.
package unnamed;

/**
 * connect, addTarget and resolveCenter do nothing and getTarget gives null, while
 * ConstraintLayout's WidgetRun links dependency nodes and finds anchor targets.
 */
public abstract class LayoutRun implements Updatable {
    public final LayoutWidget widget;
    public final AnchorNode topDependency = new AnchorNode(this);
    public final AnchorNode bottomDependency = new AnchorNode(this);
    public final SizeNode dimension = new SizeNode(this);
    public SizeBehaviour dimensionBehaviour;
    public Object group;
    public boolean resolved;
    public int orientation;
    public int runType;
    public int matchType;

    public LayoutRun(LayoutWidget widget) {
        this.widget = widget;
    }

    public static void connect(AnchorNode node, AnchorNode target, int margin) {
    }

    public static AnchorNode getTarget(Anchor anchor) {
        return null;
    }

    public void resolveCenter(Anchor start, Anchor end, int orientation) {
    }

    public void addTarget(AnchorNode node, AnchorNode target, int multiplier, SizeNode dimension) {
    }

    public abstract void applyDimensions();

    public abstract void applyFinalDimension();

    public abstract void resetRun();

    public abstract boolean isResolved();
}
