package com.camera.scanner.pdfscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AdActivity;
import androidx.appcompat.app.AppInstallReceiver;
import androidx.appcompat.mad.widget.FrameAdLayout;

import com.camera.scanner.pdfscanner.activity.MainActivity;
import com.camera.scanner.pdfscanner.activity.PdfApplication;
import com.camera.scanner.pdfscanner.activity.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AdConfig;
import unnamed.AdInitializer;
import unnamed.AdListener;
import unnamed.AdSdkState;
import unnamed.AdShowCallback;
import unnamed.AdType;
import unnamed.AdjustSdk;
import unnamed.AppServices;
import unnamed.ConfigReader;
import unnamed.InstallTracker;
import unnamed.InterstitialCallback;
import unnamed.StringResources;

/** The application, the splash, and the ad framework every screen runs through. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void appStartStampsInstallTime() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof PdfApplication);
        assertTrue(InstallTracker.getInstallTime(app) > 0);
    }

    @Test
    public void configReaderFallsBackOnlyWhenTheValueIsMissingOrBad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(StringResources.app_name), ConfigReader.getString(app, StringResources.app_name, "x"));
        assertEquals(7, ConfigReader.getInt(app, StringResources.app_name, 7));
        assertEquals("x", ConfigReader.getString(app, 0, "x"));
    }

    @Test
    public void everyScreenSetsUpTheSdksOnceAndFindsNoRemoteConfig() throws Exception {
        Robolectric.buildActivity(AdActivity.class).setup();
        assertTrue(AdSdkState.initStarted.get());
        AppServices.getInstance().executors.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        assertTrue(AdSdkState.initialized);
        assertTrue(AdInitializer.get().failed);
        assertFalse(AdInitializer.get().started);
    }

    @Test
    public void splashIgnoresBackThenOpensMainAndFinishes() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // a splash destroyed while it waits (recreated on rotation) opens nothing
        Robolectric.buildActivity(SplashActivity.class).create().start().resume().pause().stop().destroy();
        controller.start().resume().visible();
        idle(4000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void bannerRequestEndsInTheListenersFailureCallback() {
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        final List<AdType> failures = new ArrayList<>();
        activity.showBanner(container, new AdListener() {
            @Override
            public void onDisplay(AdType adType, ViewGroup holder, String message) {
                failures.add(adType);
            }
        });
        idle(1000);
        assertEquals(1, failures.size());
        assertEquals(AdType.NONE, failures.get(0));
        // a banner container is kept for the activity's pause, resume and release
        assertTrue(activity.viewCache.containsValue(container));
    }

    @Test
    public void nativeBannerShimmerEndsAfterTheTimeout() {
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        FrameAdLayout layout = new FrameAdLayout(activity);
        activity.setContentView(layout);
        activity.showNativeBanner(layout);
        idle(100);
        assertTrue(layout.shimmerShowing);
        // no ad fills: the shimmer placeholder is gone once the ad timeout passes
        idle(6000);
        assertFalse(layout.shimmerShowing);
    }

    @Test
    public void everyInterstitialPathClosesWithNoneSoNavigationGoesOn() {
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        final List<String> events = new ArrayList<>();
        AdShowCallback callback = new InterstitialCallback() {
            @Override
            public void onAdDismissed(AdType adType) {
                events.add("closed:" + adType);
            }

            @Override
            public void onAdFailedToShow(String message) {
                events.add("error");
            }
        };
        activity.showAdIfAllowed(callback);
        activity.showInterstitial((InterstitialCallback) callback);
        // never shown before: the FAN ad is refused with an error first
        activity.showFanAd(callback);
        idle(100);
        assertEquals(List.of("closed:NONE", "closed:NONE", "error", "closed:NONE"), events);
    }

    @Test
    public void installReferrerBroadcastReachesTheInstallReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName());
        assertTrue(shadowOf(app).getReceiversForIntent(referrer).stream().anyMatch(r -> r instanceof AppInstallReceiver));
    }
}
