// Stand-in for AndroidX's FragmentActivity (androidx.fragment.app), on the platform Activity: hosts fragments,
// moves them along its own lifecycle, routes their activity results and pops their back stack on back.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class FragmentActivity extends Activity {
    final FragmentManager fragments = new FragmentManager(this, null);
    int fragmentState = Fragment.INITIALIZING;
    private final ArrayList<Fragment> resultFragments = new ArrayList<>();

    public FragmentActivity() {
    }

    // getSupportFragmentManager
    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments reach view-created at once here; AndroidX builds their views only in onStart.
        fragmentState = Fragment.VIEW_CREATED;
        fragments.dispatchState(fragmentState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentState = Fragment.RESUMED;
        fragments.dispatchState(fragmentState);
    }

    @Override
    protected void onPause() {
        fragmentState = Fragment.VIEW_CREATED;
        fragments.dispatchState(fragmentState);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        fragmentState = Fragment.INITIALIZING;
        fragments.dispatchState(fragmentState);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Fresh Bundles that are then dropped: unlike AndroidX, no fragment state reaches
        // outState.
        for (Fragment fragment : new ArrayList<>(fragments.added)) {
            fragment.onSaveInstanceState(new Bundle());
        }
    }

    @Override
    public void onBackPressed() {
        if (fragments.popBackStack()) {
            return;
        }
        super.onBackPressed();
    }

    // A fragment's request goes out as ((index + 1) << 16) + code, so the result finds its way back.
    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode < 0) {
            startActivity(intent);
            return;
        }
        int index = resultFragments.indexOf(fragment);
        if (index < 0) {
            resultFragments.add(fragment);
            index = resultFragments.size() - 1;
        }
        // Upper bits are dropped; AndroidX throws IllegalArgumentException for codes above 16
        // bits.
        startActivityForResult(intent, ((index + 1) << 16) + (requestCode & 0xffff));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 16) - 1;
        if (index >= 0) {
            if (index < resultFragments.size()) {
                resultFragments.get(index).onActivityResult(requestCode & 0xffff, resultCode, data);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
