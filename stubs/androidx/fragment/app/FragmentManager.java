// Stand-in for AndroidX's FragmentManager: holds an activity's (or a
// fragment's) fragments, runs their transactions and keeps the back stack.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    // The back stack: committed transactions that asked for addToBackStack, oldest first.
    public final ArrayList<BackStackRecord> mBackStack = new ArrayList<>();

    final FragmentActivity activity;
    final Fragment parent;
    final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<BackStackRecord> pending = new ArrayList<>();
    private boolean executing;

FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public Fragment findFragmentByTag(String tag) {
        // Only added fragments are searched; AndroidX also looks among fragments kept by the back
        // stack.
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (tag != null && tag.equals(fragment.fragmentTag)) {
                return fragment;
            }
        }
        return null;
    }

    // Pops the newest back-stack entry, undoing its operations. Returns false when the stack is empty.
    public boolean popBackStack() {
        // Synchronous here, like AndroidX's popBackStackImmediate; AndroidX's popBackStack only
        // enqueues the pop.
        if (mBackStack.isEmpty()) {
            return false;
        }
        BackStackRecord record = mBackStack.remove(mBackStack.size() - 1);
        for (int i = record.ops.size() - 1; i >= 0; i--) {
            BackStackRecord.Op op = record.ops.get(i);
            if (op.cmd == BackStackRecord.OP_REMOVE) {
                addFragment(op);
            } else {
                removeFragment(op.fragment);
            }
        }
        return true;
    }

    FragmentActivity hostActivity() {
        return parent != null ? parent.hostActivity : activity;
    }

    int hostState() {
        if (parent != null) {
            return parent.lifecycleState;
        }
        return activity.fragmentState;
    }

    ViewGroup findContainer(int id, Fragment fragment) {
        if (id == 0) {
            return null;
        }
        View found;
        if (parent != null) {
            found = parent.fragmentView != null ? parent.fragmentView.findViewById(id) : null;
        } else {
            found = activity.findViewById(id);
        }
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id) + " for fragment " + fragment);
        }
        return (ViewGroup) found;
    }

    void execute(BackStackRecord record) {
        pending.add(record);
        if (executing) {
            return;
        }
        executing = true;
        try {
            while (!pending.isEmpty()) {
                BackStackRecord next = pending.remove(0);
                for (BackStackRecord.Op op : next.ops) {
                    if (op.cmd == BackStackRecord.OP_REMOVE) {
                        removeFragment(op.fragment);
                    } else {
                        addFragment(op);
                    }
                }
                if (next.mAddToBackStack) {
                    mBackStack.add(next);
                }
            }
        } finally {
            executing = false;
        }
    }

    private void addFragment(BackStackRecord.Op op) {
        Fragment fragment = op.fragment;
        // Adding an added fragment is skipped here; AndroidX throws IllegalStateException.
        if (fragment.addedToManager) {
            return;
        }
        fragment.addedToManager = true;
        fragment.hostManager = this;
        fragment.fragmentTag = op.tag;
        fragment.containerId = op.containerId;
        fragment.explicitContainer = op.container;
        added.add(fragment);
        fragment.moveToState(hostState());
    }

    private void removeFragment(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        fragment.addedToManager = false;
        fragment.moveToState(Fragment.INITIALIZING);
    }

    void dispatchState(int state) {
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.moveToState(state);
        }
    }
}
