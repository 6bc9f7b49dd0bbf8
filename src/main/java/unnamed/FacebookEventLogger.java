/*
 * Forwards app start, custom events and ad revenue to an optional Facebook SDK bridge. The static
 * initializer checks once whether the SDK class exists and, if it does, builds FacebookSdkTracking
 * by reflection. That instance, or null, is kept in eventLogger for the class's lifetime. Each
 * static entry point forwards to that instance and discards any Throwable it raises, so calls do
 * nothing when the bridge is missing or fails.
 */
package unnamed;

import android.app.Application;

import com.android.tracking.facebook.FacebookSdkTracking;

public abstract class FacebookEventLogger {
    private static final String CLASS_NAME = "com.android.tracking.facebook.FacebookSdkTracking";
    /**
     * Assigned once in the static block. It is null when the SDK class is absent or the bridge
     * could not be constructed or cast.
     */
    private static final FacebookEventLogger eventLogger;

    public abstract void onCreate(Application application);

    public abstract void onSendAdRevToFacebook(double d, String str, AdRevenueInfo info);

    public abstract void onSendEventToFacebook(String str);

    static {
        boolean hasSdk;
        try {
            // Looks the class up by name only. A failure logs a message only when Curve.finished
            // is set.
            Class.forName("com.facebook.FacebookSdk");
            hasSdk = true;
        } catch (Throwable th) {
            if (Curve.finished) {
                IoUtils.log("class com.facebook.FacebookSdk not found");
            }
            hasSdk = false;
        }
        FacebookEventLogger found = null;
        if (hasSdk) {
            try {
                // Any failure here, including a failed cast, leaves the logger null instead of
                // failing class initialization.
                found = (FacebookEventLogger) FacebookSdkTracking.class.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Throwable th2) {
                found = null;
            }
        }
        eventLogger = found;
    }

    public static void onCreateFacebookSdk(Application application) {
        FacebookEventLogger fetched = eventLogger;
        if (fetched != null) {
            try {
                fetched.onCreate(application);
            } catch (Throwable th) {
            }
        }
    }

    public static void sendEventToFacebook(String eventName) {
        FacebookEventLogger fetched = eventLogger;
        if (fetched != null) {
            try {
                fetched.onSendEventToFacebook(eventName);
            } catch (Throwable th) {
            }
        }
    }

    public static void sendAdRevToFacebook(double adRev, String curr) {
        // A null AdRevenueInfo is passed through to the bridge unchanged.
        sendAdRevToFacebook(adRev, curr, (AdRevenueInfo) null);
    }

    public static void sendAdRevToFacebook(double adRev, String curr, String adId) {
        // Wraps a bare ad id in an AdRevenueInfo whose details and extras are null.
        AdRevenueInfo adIdObj = new AdRevenueInfo();
        adIdObj.adId = adId;
        adIdObj.details = null;
        adIdObj.extras = null;
        sendAdRevToFacebook(adRev, curr, adIdObj);
    }

    public static void sendAdRevToFacebook(double adRev, String curr, AdRevenueInfo adId) {
        FacebookEventLogger fetched = eventLogger;
        if (fetched != null) {
            try {
                fetched.onSendAdRevToFacebook(adRev, curr, adId);
            } catch (Throwable th) {
            }
        }
    }
}
