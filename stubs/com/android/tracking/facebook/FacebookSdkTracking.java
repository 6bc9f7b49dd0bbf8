// Stand-in for the Facebook SDK event tracking bridge: events are dropped.
package com.android.tracking.facebook;

import android.app.Application;

import unnamed.AdRevenueInfo;
import unnamed.FacebookEventLogger;

public class FacebookSdkTracking extends FacebookEventLogger {
    @Override
    public void onCreate(Application application) {
    }

    @Override
    public void onSendAdRevToFacebook(double revenue, String currency, AdRevenueInfo info) {
    }

    @Override
    public void onSendEventToFacebook(String eventName) {
    }
}
