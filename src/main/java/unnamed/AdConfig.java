/*
 * Holds the ad framework's settings as mutable statics that are read throughout the ad code;
 * nothing here loads them. An empty unit id makes AdTask fail that request at once, before any ad
 * view is built.
 */
package unnamed;

/**
 * The ad framework's settings. AdApplication.initConfig overwrites each field from its AdKeys
 * resource when that resource holds a value; otherwise the default here stays.
 */
public abstract class AdConfig {
    public static Clock DEFAULT;
    public static boolean requestConsent = false;
    public static String admobPublisherId = "";
    public static String admobAppId = "";
    public static String admobInterstitialId = "";
    public static String admobNativeId = "";
    public static String admobNativeLanguageId = "";
    public static String admobNativeExitId = "";
    public static String admobNativeBannerId = "";
    public static String admobSmartBannerId = "";
    public static String admobRewardedId = "";
    public static String admobAppOpenId = "";
    public static boolean admobLimit = false;
    public static String admobIdleTime = "";
    /**
     * AdTask.isBlocked stops a unit once its stored count reaches this value; at the default 0,
     * any stored count of zero or more blocks the unit.
     */
    public static int admobImpressions = 0;
    public static long openAdTimeout = 0L;
    public static boolean openAdUnlimited = false;
    public static String pangleAppId = "";
    public static String pangleInterstitialId = "";
    public static String pangleNativeId = "";
    public static String pangleNativeBannerId = "";
    public static String pangleBannerId = "";
    public static String pangleMediumBannerId = "";
    public static String pangleLargeBannerId = "";
    public static String pangleAppOpenId = "";
    public static String unityGameId = "";
    public static String unityBannerId = "";
    public static String unityInterstitialId = "";
    public static boolean firstAdCache = false;
    public static boolean interstitialFrequency = false;
    /**
     * Read as the rate of AdDisplay.shouldShow, 150 would pass every request that has reached the
     * level, since nextInt(100) is always below 100.
     */
    public static int interstitialRate = 150;
    public static int interstitialLevel = 0;
    public static int interstitialThreshold = 0;
    public static int interstitialMaxClick = 0;
    public static int maxRewarded = 0;
    public static String privacyUrl = "";
    public static String storeUrl = "";
    public static String feedback = "";
    public static int appTimeout = 30000;
    public static long adTimeout = 0L;
    public static boolean adRelease = true;
    /**
     * AdReleaseChecker compares the milliseconds since install with this value; at 0 its check is
     * true from the first launch.
     */
    public static long adReleaseTime = 0L;
    public static boolean adLog = false;
    public static long analyticsTime = 1889999827695L;
    public static String ignoreAppOpenAd = "";
    public static boolean checkAppGad = false;
    public static boolean adjustEnable = false;
}
