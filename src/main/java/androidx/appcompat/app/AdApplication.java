/*
 * Loads ad settings from app resources into AdConfig at startup, and exposes a static SDK setup
 * that AdActivity calls on every creation. onCreate runs initConfig, which calls the superclass
 * onCreate, stamps an install time when needed, copies the configured keys into AdConfig under
 * ConfigSync.LOCK, and then starts ConfigSync. Adjust and Facebook setup follow once the config is
 * in place. initAdSdks invokes two MBridge methods reflectively, schedules AdInitTask once per
 * process, and runs the AdSdkState and Adjust setup on every call.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDexApplication;

import com.android.ads.bridge.mbridge.MBridgeSdk;

import java.lang.reflect.Method;

import unnamed.InstallTracker;
import unnamed.ConfigReader;
import unnamed.AdConfig;
import unnamed.IoUtils;
import unnamed.ConfigSync;
import unnamed.PackageInfoReader;
import unnamed.AppServices;
import unnamed.AdKeys;
import unnamed.AdSdkState;
import unnamed.FacebookEventLogger;
import unnamed.AdInitTask;
import unnamed.AdjustSdk;
import unnamed.Assertions;

/**
 * AdApplication — Custom Application class for the ads library.
 *
 * <p>Responsibilities:</p>
 * <ul>
 *   <li>Loads the ad configuration from resources</li>
 *   <li>Initializes third-party SDKs: Adjust, Facebook</li>
 * </ul>
 */
public class AdApplication extends MultiDexApplication {


    /**
     * Called from every AdActivity.onCreate by initAdSdks. The MBridge calls and setUp run on each
     * call, while AdInitTask is scheduled at most once per process.
     */
    public static void initAdSdks(Context context) {
        // The MBridge consent methods are looked up and invoked reflectively.
        try {
            // The methods are static, so invoke gets a null receiver. Any lookup or call failure
            // is ignored and setup continues.
            Method declaredMethod = MBridgeSdk.class.getDeclaredMethod("setConsentMBridge", Context.class);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, context);
        } catch (Throwable ignored) {
        }
        // getAndSet(true) returns the old value, so only the first caller sees false and schedules
        // the task. The class lock also orders this against other code locking AdSdkState.class.
        synchronized (AdSdkState.class) {
            if (!AdSdkState.initStarted.getAndSet(true)) {
                if (AdConfig.adLog) {
                    IoUtils.log("Initializing AdMobSDK");
                }
                AdInitTask task = new AdInitTask(context, 2);
                // Handed to the shared executor, so the SDK init may finish after initAdSdks
                // returns.
                AppServices.getInstance().executors.executor.execute(task);
            }
        }
        try {
            Method declaredMethod = MBridgeSdk.class.getDeclaredMethod("setDoNotTrackStatusMBridge", Context.class);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, context);
        } catch (Throwable ignored) {
        }
        AdSdkState.setUp(context);
        AdSdkState.setUpExtras(context);
        AdjustSdk.setAutoOnOffAdjustSdk();
    }

    @Override
    public void onCreate() {
        // initConfig calls super.onCreate itself, so this method must not call it again. Config is
        // fully loaded before the Adjust and Facebook setup runs.
        initConfig();

        AdjustSdk.onCreateAdjustSdk(this);
        FacebookEventLogger.onCreateFacebookSdk(this);
    }
    public final void initConfig() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        // The current time is stored as the install time when none is stored or the stored time is
        // earlier than the first value PackageInfoReader returns. For example, stored 100 and
        // package value 200 triggers a rewrite.
        long installTime = InstallTracker.getInstallTime(applicationContext);
        long packageTimestamp = PackageInfoReader.read(applicationContext, getPackageName())[0];
        if (installTime <= 0 || installTime < packageTimestamp) {
            try {
                SharedPreferences preferences = InstallTracker.prefs(applicationContext);
                // A null preferences object skips the write. apply persists asynchronously, and
                // any error is only printed.
                SharedPreferences.Editor editor = preferences != null ? preferences.edit() : null;
                if (editor != null) {
                    editor.putLong(InstallTracker.KEYS[3], System.currentTimeMillis()).apply();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        // Each read passes the field's current value as the default. Holding ConfigSync.LOCK keeps
        // code that locks on the same object from seeing a partly updated set.
        synchronized (ConfigSync.LOCK) {
            AdConfig.requestConsent = ConfigReader.getBoolean(applicationContext, AdKeys.AP_ADMOB_REQUEST_CONSENT, AdConfig.requestConsent);
            AdConfig.admobPublisherId = ConfigReader.getString(applicationContext, AdKeys.AP_ADMOB_PUBLISHER_ID, AdConfig.admobPublisherId);
            AdConfig.admobAppId = ConfigReader.getString(applicationContext, AdKeys.AP_ADMOB_APP_ID, AdConfig.admobAppId);
            AdConfig.admobInterstitialId = ConfigReader.getString(applicationContext, AdKeys.AP_ADMOB_INTERSTITIAL_ID, AdConfig.admobInterstitialId);
            AdConfig.admobNativeId = ConfigReader.getString(applicationContext, AdKeys.AP_ADMOB_NATIVE_ID, AdConfig.admobNativeId);
            AdConfig.admobNativeLanguageId = ConfigReader.getString(applicationContext, AdKeys.AP_ADMOB_NATIVE_LANGUAGE_ID, AdConfig.admobNativeLanguageId);
            AdConfig.admobNativeExitId = ConfigReader.getString(applicationContext, AdKeys.AP_ADMOB_NATIVE_EXIT_ID, AdConfig.admobNativeExitId);
            AdConfig.admobNativeBannerId = ConfigReader.getString(applicationContext, AdKeys.AP_ADMOB_NATIVE_BANNER_ID, AdConfig.admobNativeBannerId);
            AdConfig.admobSmartBannerId = ConfigReader.getString(applicationContext, AdKeys.AP_ADMOB_SMARTBANNER_ID, AdConfig.admobSmartBannerId);
            AdConfig.admobRewardedId = ConfigReader.getString(applicationContext, AdKeys.AP_ADMOB_REWARDED_ID, AdConfig.admobRewardedId);
            AdConfig.admobAppOpenId = ConfigReader.getString(applicationContext, AdKeys.AP_ADMOB_APP_OPEN_ID, AdConfig.admobAppOpenId);
            AdConfig.admobLimit = ConfigReader.getBoolean(applicationContext, AdKeys.AP_ADMOB_LIMIT, AdConfig.admobLimit);
            AdConfig.admobIdleTime = ConfigReader.getString(applicationContext, AdKeys.AP_ADMOB_IDLE_TIME, AdConfig.admobIdleTime);
            AdConfig.admobImpressions = ConfigReader.getInt(applicationContext, AdKeys.AP_ADMOB_IMPRESSIONS, AdConfig.admobImpressions);
            // Duration settings are read as raw strings. A missing resource leaves the string
            // null, and parseDuration receives the old value along with it.
            long openAdTimeout = AdConfig.openAdTimeout;
            String openAdTimeoutValue = null;
            try {
                openAdTimeoutValue = applicationContext.getString(AdKeys.AP_ADMOB_OPEN_AD_TIMEOUT);
            } catch (Throwable ignored) {
            }
            AdConfig.openAdTimeout = Assertions.parseDuration(openAdTimeout, openAdTimeoutValue);
            AdConfig.openAdUnlimited = ConfigReader.getBoolean(applicationContext, AdKeys.AP_ADMOB_OPEN_AD_UNLIMITED, AdConfig.openAdUnlimited);
            AdConfig.pangleAppId = ConfigReader.getString(applicationContext, AdKeys.AP_PANGLE_APP_ID, AdConfig.pangleAppId);
            AdConfig.pangleInterstitialId = ConfigReader.getString(applicationContext, AdKeys.AP_PANGLE_INTERSTITIAL_ID, AdConfig.pangleInterstitialId);
            AdConfig.pangleNativeId = ConfigReader.getString(applicationContext, AdKeys.AP_PANGLE_NATIVE_ID, AdConfig.pangleNativeId);
            AdConfig.pangleNativeBannerId = ConfigReader.getString(applicationContext, AdKeys.AP_PANGLE_NATIVE_BANNER_ID, AdConfig.pangleNativeBannerId);
            AdConfig.pangleBannerId = ConfigReader.getString(applicationContext, AdKeys.AP_PANGLE_BANNER_ID, AdConfig.pangleBannerId);
            AdConfig.pangleMediumBannerId = ConfigReader.getString(applicationContext, AdKeys.AP_PANGLE_MEDIUM_BANNER_ID, AdConfig.pangleMediumBannerId);
            AdConfig.pangleLargeBannerId = ConfigReader.getString(applicationContext, AdKeys.AP_PANGLE_LARGE_BANNER_ID, AdConfig.pangleLargeBannerId);
            AdConfig.pangleAppOpenId = ConfigReader.getString(applicationContext, AdKeys.AP_PANGLE_APP_OPEN_ID, AdConfig.pangleAppOpenId);
            AdConfig.unityGameId = ConfigReader.getString(applicationContext, AdKeys.AP_UNITY_GAME_ID, AdConfig.unityGameId);
            AdConfig.unityBannerId = ConfigReader.getString(applicationContext, AdKeys.AP_UNITY_BANNER_ID, AdConfig.unityBannerId);
            AdConfig.unityInterstitialId = ConfigReader.getString(applicationContext, AdKeys.AP_UNITY_INTERSTITIAL_ID, AdConfig.unityInterstitialId);
            AdConfig.firstAdCache = ConfigReader.getBoolean(applicationContext, AdKeys.AP_FIRST_AD_CACHE, AdConfig.firstAdCache);
            AdConfig.interstitialFrequency = ConfigReader.getBoolean(applicationContext, AdKeys.AP_INTERSTITIAL_FREQUENCY, AdConfig.interstitialFrequency);
            AdConfig.interstitialRate = ConfigReader.getInt(applicationContext, AdKeys.AP_INTERSTITIAL_RATE, AdConfig.interstitialRate);
            AdConfig.interstitialLevel = ConfigReader.getInt(applicationContext, AdKeys.AP_INTERSTITIAL_LEVEL, AdConfig.interstitialLevel);
            AdConfig.interstitialThreshold = ConfigReader.getInt(applicationContext, AdKeys.AP_INTERSTITIAL_THRESHOLD, AdConfig.interstitialThreshold);
            AdConfig.interstitialMaxClick = ConfigReader.getInt(applicationContext, AdKeys.AP_INTERSTITIAL_MAX_CLICK, AdConfig.interstitialMaxClick);
            AdConfig.maxRewarded = ConfigReader.getInt(applicationContext, AdKeys.AP_MAX_REWARDED, AdConfig.maxRewarded);
            AdConfig.privacyUrl = ConfigReader.getString(applicationContext, AdKeys.AP_PRIVACY_URL, AdConfig.privacyUrl);
            AdConfig.storeUrl = ConfigReader.getString(applicationContext, AdKeys.AP_STORE_URL, AdConfig.storeUrl);
            AdConfig.feedback = ConfigReader.getString(applicationContext, AdKeys.AP_FEEDBACK, AdConfig.feedback);
            AdConfig.appTimeout = ConfigReader.getInt(applicationContext, AdKeys.AP_APP_TIMEOUT, AdConfig.appTimeout);
            long adTimeout = AdConfig.adTimeout;
            String adTimeoutValue = null;
            try {
                adTimeoutValue = applicationContext.getString(AdKeys.AP_AD_TIMEOUT);
            } catch (Throwable ignored) {
            }
            AdConfig.adTimeout = Assertions.parseDuration(adTimeout, adTimeoutValue);
            AdConfig.adRelease = ConfigReader.getBoolean(applicationContext, AdKeys.AP_AD_RELEASE, AdConfig.adRelease);
            long adReleaseTime = AdConfig.adReleaseTime;
            String adReleaseTimeValue = null;
            try {
                adReleaseTimeValue = applicationContext.getString(AdKeys.AP_AD_RELEASE_TIME);
            } catch (Throwable ignored) {
            }
            AdConfig.adReleaseTime = Assertions.parseDuration(adReleaseTime, adReleaseTimeValue);
            AdConfig.adLog = ConfigReader.getBoolean(applicationContext, AdKeys.AP_AD_LOG, AdConfig.adLog);
            long analyticsTime = AdConfig.analyticsTime;
            String analyticsTimeValue = null;
            try {
                analyticsTimeValue = applicationContext.getString(AdKeys.AP_ANALYTICS_TIME);
            } catch (Throwable ignored) {
            }
            AdConfig.analyticsTime = Assertions.parseDuration(analyticsTime, analyticsTimeValue);
            AdConfig.ignoreAppOpenAd = ConfigReader.getString(applicationContext, AdKeys.AP_IGNORE_APP_OPEN_AD, AdConfig.ignoreAppOpenAd);
            AdConfig.checkAppGad = ConfigReader.getBoolean(applicationContext, AdKeys.AP_CHECK_APP_GAD, AdConfig.checkAppGad);
            AdConfig.adjustEnable = ConfigReader.getBoolean(applicationContext, AdKeys.AP_ADJUST_ENABLE, AdConfig.adjustEnable);
        }
        // Runs after the lock is released, once all fields have been assigned.
        ConfigSync.init(applicationContext);
    }
    
}
