// Stand-in for androidx.multidex.MultiDexApplication: one dex here, so a plain Application.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
