// Stand-in for AndroidX's fragment transaction (BackStackRecord): a list of
// add/remove operations carried out together on commit.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public class BackStackRecord {
    static final int OP_ADD = 1;
    static final int OP_REMOVE = 3;

    // The transition (4097 = fragment open); kept, not animated.
    public int mTransition;

    final FragmentManager manager;
    final ArrayList<Op> ops = new ArrayList<>();
    boolean mAddToBackStack;
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    // Command 1 adds the fragment into the container with that id (0 = no container).
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int command) {
        ops.add(new Op(command == OP_REMOVE ? OP_REMOVE : OP_ADD, fragment, containerViewId, null, tag));
    }

    public BackStackRecord addToBackStack() {
        mAddToBackStack = true;
        return this;
    }

    public int commit() {
        return commitInternal(false);
    }

    /**
     * allowStateLoss is ignored: there is no check against saved state here.
     */
    public int commitInternal(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        // Runs at once here; AndroidX schedules the transaction for later on the main thread.
        manager.execute(this);
        return mAddToBackStack ? manager.mBackStack.size() - 1 : -1;
    }

    public BackStackRecord remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment, 0, null, null));
        return this;
    }

    void add(ViewGroup container, Fragment fragment, String tag) {
        ops.add(new Op(OP_ADD, fragment, container.getId(), container, tag));
    }

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final ViewGroup container;
        final String tag;

        Op(int cmd, Fragment fragment, int containerId, ViewGroup container, String tag) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.container = container;
            this.tag = tag;
        }
    }
}
