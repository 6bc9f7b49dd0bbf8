// Stand-in for renamed ad adapter error factories (SCAR, Pangle mediation): compile-level only.
package unnamed;

import com.google.android.gms.ads.AdError;

public final class AdErrors {
    public static AdError notLoaded(AdPlacement placement) {
        return null;
    }

    public static AdError fromSdkError(int code, String message) {
        return null;
    }
}
