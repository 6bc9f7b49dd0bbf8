/*
 * A single check: only AdType.ADM is tracked, and every other type, NONE included, is not.
 */
package unnamed;

public final class AdTypeUtils {

    /** AdMob ads count against the per-unit impression limit (AdConfig.admobImpressions). */
    public static boolean isTracked(AdType adType) {
        return adType == AdType.ADM;
    }
}
