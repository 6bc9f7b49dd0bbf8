// Stand-in for AndroidX's Fragment (androidx.fragment.app): a part of an activity's screen with its own view and lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int RESUMED = 3;

    int lifecycleState = INITIALIZING;
    boolean addedToManager;
    FragmentManager hostManager;
    Fragment parentFragment;
    FragmentActivity hostActivity;
    FragmentManager childManager;
    Bundle arguments;
    View fragmentView;
    int containerId;
    ViewGroup explicitContainer;
    String fragmentTag;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final FragmentActivity getActivity() {
        return hostActivity;
    }

    public final FragmentActivity requireActivity() {
        if (hostActivity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return hostActivity;
    }

    public Context getContext() {
        return hostActivity;
    }

    public final Fragment getParentFragment() {
        return parentFragment;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(null, this);
        }
        return childManager;
    }

    public View getView() {
        return fragmentView;
    }

    public final String getString(int resId) {
        return requireActivity().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return requireActivity().getString(resId, formatArgs);
    }

    public final LayoutInflater getLayoutInflater() {
        return requireActivity().getLayoutInflater();
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    // Walks the fragment up or down to the target state, calling the lifecycle methods in order.
    // Children follow the parent: they go down before it and up after it.
    void moveToState(int target) {
        if (target < lifecycleState && childManager != null) {
            childManager.dispatchState(target);
        }
        while (lifecycleState < target && addedToManager) {
            if (lifecycleState == INITIALIZING) {
                hostActivity = hostManager.hostActivity();
                parentFragment = hostManager.parent;
                onAttach(hostActivity);
                // Saved state is always null here, so a recreated fragment starts fresh, unlike
                // AndroidX.
                onCreate(null);
                lifecycleState = CREATED;
            } else if (lifecycleState == CREATED) {
                performCreateView();
                lifecycleState = VIEW_CREATED;
            } else {
                // There is no started state here: AndroidX calls onStart before onResume and
                // onStop after onPause.
                lifecycleState = RESUMED;
                onResume();
            }
        }
        while (lifecycleState > target) {
            if (lifecycleState == RESUMED) {
                lifecycleState = VIEW_CREATED;
                onPause();
            } else if (lifecycleState == VIEW_CREATED) {
                beforeViewDestroyed();
                onDestroyView();
                if (fragmentView != null && fragmentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) fragmentView.getParent()).removeView(fragmentView);
                }
                fragmentView = null;
                lifecycleState = CREATED;
            } else {
                lifecycleState = INITIALIZING;
                onDestroy();
                onDetach();
                hostActivity = null;
            }
        }
        if (childManager != null && lifecycleState >= CREATED) {
            childManager.dispatchState(lifecycleState);
        }
    }

    private void performCreateView() {
        ViewGroup container = explicitContainer != null ? explicitContainer : hostManager.findContainer(containerId, this);
        View view = onCreateView(hostActivity.getLayoutInflater(), container, null);
        fragmentView = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            onViewCreated(view, null);
        }
        onViewStateRestored(null);
        afterViewCreated();
    }

    // Hooks for the dialog kind.
    void afterViewCreated() {
    }

    void beforeViewDestroyed() {
    }
}
