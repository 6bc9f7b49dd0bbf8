// Stand-in for the Facebook Audience Network bridge: no Facebook ads here.
package com.android.ads.bridge.facebook;

import android.os.Bundle;
import android.view.View;

import unnamed.AdBridgeProvider;

public class FanAdBridge extends AdBridgeProvider {
    @Override
    public void adDestroy(Object ad) {
    }

    @Override
    public CharSequence getSocialContext(Bundle extras) {
        return null;
    }

    @Override
    public boolean hasAdView(View view) {
        return false;
    }

    @Override
    public boolean isFacebookAdapter(String adapterName) {
        return false;
    }
}
