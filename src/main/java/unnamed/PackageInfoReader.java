/*
 * Returns a two-element array, with the first install time at index 0 and the last update time at
 * index 1.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The package's first install and last update times; zeros when the package can't be read.
 */
public final class PackageInfoReader {

    public static long[] read(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return new long[] {info.firstInstallTime, info.lastUpdateTime};
        } catch (Throwable e) {
            return new long[] {0L, 0L};
        }
    }
}
