// Stand-in for Firebase Analytics: takes events and drops them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final Client a = new Client();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs an event: dropped. */
    public void a(Bundle params, String name) {
    }

    /** The measurement client behind field a. */
    public static final class Client {
        public void zzj() {
        }
    }
}
