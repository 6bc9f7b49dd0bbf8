// Stand-in for the Unity banner bridge: every banner load ends in no fill.
package com.android.ads.bridge.unity.format;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import unnamed.AdListener;
import unnamed.AdSettings;
import unnamed.AdType;
import unnamed.BannerAdFactory;

public class UnityBannerAd extends BannerAdFactory {
    @Override
    public boolean populateBannerView(Object obj, ViewGroup viewGroup) {
        return false;
    }

    @Override
    public void addBanner(Context context, ViewGroup rootView, AdSettings settings, AdListener adListener) {
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.onDisplay(AdType.UNITY, rootView, "No fill."));
        }
    }

    @Override
    public void adDestroy(ViewGroup rootView) {
    }
}
