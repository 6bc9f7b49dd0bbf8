/*
 * Holds the platform version checks and the window setup that depends on them.
 */
package unnamed;

import android.view.Window;

/**
 * Version-specific window setup.
 */
public final class SdkInfo {

    /** API 30+: the content draws behind the system bars. */
    public static void configureEdgeToEdge(Window window) {
        // This Window method exists only from API 30, so calling it on an older device fails;
        // callers check sdkInt first.
        window.setDecorFitsSystemWindows(false);
    }

    public static int sdkInt() {
        return android.os.Build.VERSION.SDK_INT;
    }
}
