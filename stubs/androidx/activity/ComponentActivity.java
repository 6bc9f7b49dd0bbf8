// Stand-in for AndroidX's ComponentActivity (androidx.activity), on the platform Activity: compile-level only.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }
}
