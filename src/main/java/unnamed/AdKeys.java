/*
 * Maps each ad setting to the id of its string resource, so the settings can be looked up by id.
 * The fields are static and not final and hold R.string ids. Each field pairs with the AdConfig
 * field of the same meaning, for example AP_ADMOB_APP_ID with admobAppId.
 */
package unnamed;

/**
 * String resources that hold the ad framework's settings, one per AdConfig field. They ship with
 * empty values, so AdConfig's defaults apply.
 */
public abstract class AdKeys {
    /**
     * These are resource ids, not values, so the text must be read through a Context. The AdConfig
     * partner of this one, requestConsent, is a boolean, so its text stands for true or false.
     */
    public static int AP_ADMOB_REQUEST_CONSENT = R.string.AP_ADMOB_REQUEST_CONSENT;
    public static int AP_ADMOB_PUBLISHER_ID = R.string.AP_ADMOB_PUBLISHER_ID;
    public static int AP_ADMOB_APP_ID = R.string.AP_ADMOB_APP_ID;
    public static int AP_ADMOB_INTERSTITIAL_ID = R.string.AP_ADMOB_INTERSTITIAL_ID;
    public static int AP_ADMOB_NATIVE_ID = R.string.AP_ADMOB_NATIVE_ID;
    public static int AP_ADMOB_NATIVE_LANGUAGE_ID = R.string.AP_ADMOB_NATIVE_LANGUAGE_ID;
    public static int AP_ADMOB_NATIVE_EXIT_ID = R.string.AP_ADMOB_NATIVE_EXIT_ID;
    public static int AP_ADMOB_NATIVE_BANNER_ID = R.string.AP_ADMOB_NATIVE_BANNER_ID;
    public static int AP_ADMOB_SMARTBANNER_ID = R.string.AP_ADMOB_SMARTBANNER_ID;
    public static int AP_ADMOB_REWARDED_ID = R.string.AP_ADMOB_REWARDED_ID;
    public static int AP_ADMOB_APP_OPEN_ID = R.string.AP_ADMOB_APP_OPEN_ID;
    /**
     * AP_ADMOB_LIMIT pairs with the boolean admobLimit, and AP_ADMOB_IMPRESSIONS with the int
     * admobImpressions that AdTask.isBlocked compares stored counts with.
     */
    public static int AP_ADMOB_LIMIT = R.string.AP_ADMOB_LIMIT;
    public static int AP_ADMOB_IDLE_TIME = R.string.AP_ADMOB_IDLE_TIME;
    public static int AP_ADMOB_IMPRESSIONS = R.string.AP_ADMOB_IMPRESSIONS;
    /**
     * Pairs with the long openAdTimeout, so its text is a whole number; AP_ADMOB_OPEN_AD_UNLIMITED
     * pairs with the boolean openAdUnlimited.
     */
    public static int AP_ADMOB_OPEN_AD_TIMEOUT = R.string.AP_ADMOB_OPEN_AD_TIMEOUT;
    public static int AP_ADMOB_OPEN_AD_UNLIMITED = R.string.AP_ADMOB_OPEN_AD_UNLIMITED;
    public static int AP_PANGLE_APP_ID = R.string.AP_PANGLE_APP_ID;
    public static int AP_PANGLE_INTERSTITIAL_ID = R.string.AP_PANGLE_INTERSTITIAL_ID;
    public static int AP_PANGLE_NATIVE_ID = R.string.AP_PANGLE_NATIVE_ID;
    public static int AP_PANGLE_NATIVE_BANNER_ID = R.string.AP_PANGLE_NATIVE_BANNER_ID;
    public static int AP_PANGLE_BANNER_ID = R.string.AP_PANGLE_BANNER_ID;
    public static int AP_PANGLE_MEDIUM_BANNER_ID = R.string.AP_PANGLE_MEDIUM_BANNER_ID;
    public static int AP_PANGLE_LARGE_BANNER_ID = R.string.AP_PANGLE_LARGE_BANNER_ID;
    public static int AP_PANGLE_APP_OPEN_ID = R.string.AP_PANGLE_APP_OPEN_ID;
    public static int AP_UNITY_GAME_ID = R.string.AP_UNITY_GAME_ID;
    public static int AP_UNITY_BANNER_ID = R.string.AP_UNITY_BANNER_ID;
    public static int AP_UNITY_INTERSTITIAL_ID = R.string.AP_UNITY_INTERSTITIAL_ID;
    /**
     * The interstitial keys pair with AdConfig's firstAdCache and interstitialFrequency, which are
     * booleans, and with interstitialRate, interstitialLevel, interstitialThreshold and
     * interstitialMaxClick, which are ints.
     */
    public static int AP_FIRST_AD_CACHE = R.string.AP_FIRST_AD_CACHE;
    public static int AP_INTERSTITIAL_FREQUENCY = R.string.AP_INTERSTITIAL_FREQUENCY;
    public static int AP_INTERSTITIAL_RATE = R.string.AP_INTERSTITIAL_RATE;
    public static int AP_INTERSTITIAL_LEVEL = R.string.AP_INTERSTITIAL_LEVEL;
    public static int AP_INTERSTITIAL_THRESHOLD = R.string.AP_INTERSTITIAL_THRESHOLD;
    public static int AP_INTERSTITIAL_MAX_CLICK = R.string.AP_INTERSTITIAL_MAX_CLICK;
    public static int AP_MAX_REWARDED = R.string.AP_MAX_REWARDED;
    public static int AP_PRIVACY_URL = R.string.AP_PRIVACY_URL;
    public static int AP_STORE_URL = R.string.AP_STORE_URL;
    public static int AP_FEEDBACK = R.string.AP_FEEDBACK;
    /**
     * AP_APP_TIMEOUT pairs with the int appTimeout, default 30000; AP_AD_TIMEOUT,
     * AP_AD_RELEASE_TIME and AP_ANALYTICS_TIME pair with long fields, and AP_AD_RELEASE and
     * AP_AD_LOG with booleans.
     */
    public static int AP_APP_TIMEOUT = R.string.AP_APP_TIMEOUT;
    public static int AP_AD_TIMEOUT = R.string.AP_AD_TIMEOUT;
    public static int AP_AD_RELEASE = R.string.AP_AD_RELEASE;
    public static int AP_AD_RELEASE_TIME = R.string.AP_AD_RELEASE_TIME;
    public static int AP_AD_LOG = R.string.AP_AD_LOG;
    public static int AP_ANALYTICS_TIME = R.string.AP_ANALYTICS_TIME;
    public static int AP_IGNORE_APP_OPEN_AD = R.string.AP_IGNORE_APP_OPEN_AD;
    public static int AP_CHECK_APP_GAD = R.string.AP_CHECK_APP_GAD;
    public static int AP_ADJUST_ENABLE = R.string.AP_ADJUST_ENABLE;
}
