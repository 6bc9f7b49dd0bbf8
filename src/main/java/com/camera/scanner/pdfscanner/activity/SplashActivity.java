package com.camera.scanner.pdfscanner.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.SplashOpenAdActivity;

import java.util.Arrays;
import java.util.List;

import unnamed.AdType;
import unnamed.LayoutResources;

/**
 * Splash screen. onBeforeAd sets the layout, and onSplashDone opens MainActivity and finishes it.
 */
public class SplashActivity extends SplashOpenAdActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final boolean isInterstitialAllowed() {
        return super.isInterstitialAllowed();
    }

    @Override
    public final void onBeforeAd() {
        setContentView(LayoutResources.activity_splash);
    }

    @Override
    public final void onSplashDone() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public final List getAdSources() {
        return Arrays.asList(AdType.ADM, AdType.PANGLE, AdType.UNITY, AdType.MAD);
    }

    @Override
    public final void onPrepareAd() {
        super.onPrepareAd();
    }

    /**
     * Back is ignored so the splash cannot be dismissed before onSplashDone runs.
     */
    @Override
    public final void onBackPressed() {
        // Block back
    }
}
