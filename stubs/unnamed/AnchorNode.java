// Stand-in for a renamed ConstraintLayout solver DependencyNode: compile-level only.
package unnamed;

import java.util.ArrayList;

public class AnchorNode {
    public int type;
    public int value;
    public int margin;
    public boolean ready;
    public boolean resolved;
    public boolean delegateToRun;
    public Updatable run;
    public final ArrayList sources = new ArrayList();
    public final ArrayList dependents = new ArrayList();

    public AnchorNode(LayoutRun run) {
        this.run = run;
    }

    /**
     * The value is ignored here; ConstraintLayout stores it, marks the node resolved and updates
     * dependents.
     */
    public void resolve(int value) {
    }

    public void addDependency(Updatable dependency) {
    }

    public void clear() {
    }
}
