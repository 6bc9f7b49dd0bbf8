/*
 * Tests the settings page and the ways of leaving MainActivity: back presses, the exit and promo
 * dialogs, the rating dialog, plus the start-up task and the title tap. Screens come from
 * MainScreenTest's start helper, dialogs are read from ShadowDialog's newest dialog, and started
 * activities are taken one at a time from the shadow's queue. Static AdConfig values are swapped
 * and then restored in finally blocks so that later tests see the defaults. Fields of the activity
 * such as random and the promo texts are set directly to choose which exit branch runs.
 */
package com.camera.scanner.pdfscanner;

import static com.camera.scanner.pdfscanner.MainScreenTest.idle;
import static com.camera.scanner.pdfscanner.MainScreenTest.start;
import static com.camera.scanner.pdfscanner.MainScreenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.camera.scanner.pdfscanner.activity.MainActivity;

import java.time.Duration;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdConfig;
import unnamed.AdType;
import unnamed.AdViewIds;
import unnamed.BaseIteratorUtils;
import unnamed.R;
import unnamed.RatingDialog;
import unnamed.SettingsFragment;
import unnamed.ViewIds;

/** The settings page, leaving the app (back, exit, rating and promo dialogs), the start-up task, the title. */
@RunWith(RobolectricTestRunner.class)
public class LeavingAppTest {

    /**
     * Each call removes the intent it returns, so two calls in a row see two successive starts,
     * and null means nothing else was started.
     */
    private static Intent nextStarted(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Idles until a dialog other than this one is the newest, at most ~10 s of looper time. */
    private static Dialog nextDialog(Dialog previous) {
        // This idles in 100 ms steps, at most 100 of them, so a dialog shown after a delay (for
        // example after an ad answer) is caught. If no new dialog comes, the previous one is
        // returned.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == previous; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsRowsShowTheVersionAndOpenTheirPages() {
        MainActivity activity = start();
        activity.findViewById(ViewIds.item_setting).performClick();
        // The settings tab moves the pager to page 1, the settings page, which is why that page is
        // now visible.
        View page = activity.viewPager.getChildAt(1);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals("Version 4.0.0", ((TextView) page.findViewById(ViewIds.app_version)).getText().toString());

        String privacy = AdConfig.privacyUrl;
        // The privacy address is swapped so the intent that gets opened can be compared exactly.
        // The finally block puts it back even when an assertion fails.
        AdConfig.privacyUrl = "https://example.com/privacy";
        try {
            page.findViewById(ViewIds.btn_privacy_policy).performClick();
            Intent view = nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://example.com/privacy", view.getDataString());
        } finally {
            AdConfig.privacyUrl = privacy;
        }
        // no store address in the settings: more apps opens nothing
        page.findViewById(ViewIds.btn_more_app).performClick();
        // With no store address set, nothing is started, so the queue stays empty.
        assertNull(nextStarted(activity));
        page.findViewById(ViewIds.btn_rate).performClick();
        // Without activity checking, the store intent is recorded as started even though nothing
        // in the test can handle it.
        assertEquals("market://details?id=" + activity.getPackageName(), nextStarted(activity).getDataString());
        // without a store app, the store's web page
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page intent gets a handler. With checkActivities on, starting the store
        // intent, which nothing resolves, throws, and the rate button then opens the web intent
        // instead. Checking is turned off right after so later starts are not checked.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        page.findViewById(ViewIds.btn_rate).performClick();
        shadowOf(activity.getApplication()).checkActivities(false);
        assertEquals(web.getDataString(), nextStarted(activity).getDataString());
        page.findViewById(ViewIds.btn_permission).performClick();
        Intent details = nextStarted(activity);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + activity.getPackageName(), details.getDataString());

        // feedback: the rating dialog; two stars ask for words, mailed to the feedback address
        String address = AdConfig.feedback;
        AdConfig.feedback = "help@example.com";
        try {
            page.findViewById(ViewIds.btn_feedback).performClick();
            Dialog rating = ShadowDialog.getLatestDialog();
            assertTrue(rating instanceof RatingDialog && rating.isShowing());
            RatingBar bar = rating.findViewById(R.id.ms_rating_bar);
            // The listener is called directly with fromUser true, as a real drag on the bar would
            // report it.
            bar.getOnRatingBarChangeListener().onRatingChanged(bar, 2f, true);
            EditText words = rating.findViewById(R.id.ms_feedback_text);
            assertEquals(View.VISIBLE, words.getVisibility());
            // A two-star rating only reveals the text box; nothing is started until the user
            // submits.
            assertNull(nextStarted(activity));
            words.setText("Pages come out dark");
            rating.findViewById(R.id.ms_btn_submit).performClick();
            Intent mail = nextStarted(activity);
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("mailto:help@example.com", mail.getDataString());
            assertEquals("Pages come out dark", mail.getStringExtra(Intent.EXTRA_TEXT));
            // A second of looper time lets the dialog close after submit. assertSame shows that no
            // other dialog followed it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(rating.isShowing());
            assertSame(rating, ShadowDialog.getLatestDialog());
        } finally {
            AdConfig.feedback = address;
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backPopsTheOverlayThenGoesToTheFirstPageThenShowsThePromo() {
        MainActivity activity = start();
        activity.findViewById(ViewIds.item_setting).performClick();
        activity.findViewById(ViewIds.btn_setting).performClick();
        // With the settings overlay open, the first back removes the overlay but leaves the pager
        // on page 1. The second back moves the pager to page 0, and a back on page 0 takes the
        // exit path.
        activity.onBackPressed();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SettingsFragment.class.getSimpleName()));
        assertEquals(1, activity.viewPager.getCurrentItem());
        activity.onBackPressed();
        assertEquals(0, activity.viewPager.getCurrentItem());

        activity.promoTitle = "Try our reader";
        activity.promoMessage = "It reads PDFs";
        activity.promoLink = "https://example.com/app?id=com.example.reader";
        // With title, message and link all set, back shows the promo, and with promoLocked set it
        // cannot be cancelled.
        activity.promoLocked = true;
        activity.onBackPressed();
        Dialog promo = ShadowDialog.getLatestDialog();
        assertEquals("Try our reader", ((TextView) promo.findViewById(AdViewIds.ap_ad_title)).getText().toString());
        assertEquals("It reads PDFs", ((TextView) promo.findViewById(AdViewIds.ap_ad_msg)).getText().toString());
        assertFalse(shadowOf(promo).isCancelable());
        // The dismiss button both closes the promo and opens its link, and the activity keeps
        // running.
        promo.findViewById(AdViewIds.ap_ad_dismiss).performClick();
        assertFalse(promo.isShowing());
        assertEquals(activity.promoLink, nextStarted(activity).getDataString());
        assertFalse(activity.isFinishing());

        // The next back shows the promo again, and its exit button finishes the activity.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(AdViewIds.ap_ad_exit).performClick();
        assertTrue(activity.isFinishing());

        // one of the three texts missing: no promo
        MainActivity other = start();
        other.promoTitle = "Try our reader";
        other.promoMessage = "";
        other.promoLink = "https://example.com/app?id=com.example.reader";
        // With the message empty the promo is skipped, and seed 1 leads to the exit dialog as in
        // the next test.
        other.random = new Random(1);
        other.onBackPressed();
        assertSame(other.exitDialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void exitDialogFallsBackToThePlainAlertWhenNoAdFills() {
        MainActivity activity = start();
        // the first draw of seed 1 is odd: no rating dialog for a user who never rated
        activity.random = new Random(1);
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertSame(activity.exitDialog, exit);
        assertTrue(exit.isShowing());
        // Close hides the exit dialog without finishing. The exit ad is asked for after that, and
        // its missing fill produces the alert.
        exit.findViewById(ViewIds.btn_close).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        // the exit ad gets no fill: the plain alert takes its place
        AlertDialog alert = (AlertDialog) nextDialog(exit);
        assertEquals("Exit?", shadowOf(alert).getTitle().toString());
        assertEquals(1, activity.adShownCount);
        // a second no-fill answer replaces the alert instead of stacking another on it
        activity.adCallback.onDisplay(AdType.NONE, null, null);
        assertFalse(alert.isShowing());
        alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's finish runs on the looper, so the test idles before checking.
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingDialogSavesTheStarsThenLeavesByTheCounter() {
        MainActivity activity = start();
        // seed 0 draws 60: even, so the rating dialog comes first
        activity.random = new Random(0);
        activity.onBackPressed();
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        RatingBar bar = rating.findViewById(R.id.ms_rating_bar);
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 5f, true);
        // Five stars are saved in the smart_app_rating preferences under app_rating, and the store
        // page is opened, before the dialog closes.
        assertEquals(5, activity.getSharedPreferences("smart_app_rating", Context.MODE_PRIVATE).getInt("app_rating", 0));
        assertEquals("market://details?id=" + activity.getPackageName(), nextStarted(activity).getDataString());
        assertFalse(rating.isShowing());
        // then the exit dialog, below AD_DIALOG_MAX_SHOW
        nextDialog(rating);
        assertTrue(ShadowDialog.getShownDialogs().contains(activity.exitDialog));
        assertFalse(activity.isFinishing());

        // rated 5: seed 3 draws 34, not a multiple of 10, so the exit dialog comes at once
        MainActivity again = start();
        again.random = new Random(3);
        again.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertSame(again.exitDialog, exit);
        exit.findViewById(ViewIds.btn_exit).performClick();
        assertTrue(again.isFinishing());

        // with no exit dialog left to show, the rating dialog, then the app ends
        BaseIteratorUtils.putString(activity, "AD_DIALOG_MAX_SHOW", "0");
        MainActivity last = start();
        last.random = new Random(3);
        last.onBackPressed();
        RatingDialog feedback = (RatingDialog) ShadowDialog.getLatestDialog();
        // After Later, one second of looper time lets the app finish and show the app name as a
        // toast.
        feedback.findViewById(R.id.ms_btn_later).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(last.isFinishing());
        assertEquals(last.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startUpTaskStopsOnTheSwitchElseRunsItsEnd() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity stopped = start();
        AtomicBoolean ended = new AtomicBoolean();
        // The hook is replaced so the test can see whether the task ran to its end.
        stopped.afterStartupTask = () -> ended.set(true);
        BaseIteratorUtils.putString(app, "force_stop1", "true");
        // With force_stop1 stored as "true", running initTask throws IllegalStateException before
        // the end hook runs. The switch is then reset to "false" so later starts run normally.
        assertThrows(IllegalStateException.class, stopped.initTask::run);
        assertFalse(ended.get());
        BaseIteratorUtils.putString(app, "force_stop1", "false");

        // from the analytics time on, the main screen starts the task itself
        long analyticsTime = AdConfig.analyticsTime;
        // Setting analyticsTime to 0 puts the present past the analytics time, so setup starts the
        // task itself. The hook is installed on the built activity before setup so it is in place
        // when the task ends.
        AdConfig.analyticsTime = 0;
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
            AtomicBoolean done = new AtomicBoolean();
            controller.get().afterStartupTask = () -> done.set(true);
            controller.setup();
            // The task ends on a background thread and posts back, so waitFor keeps idling until
            // the hook has run.
            waitFor(done::get);
            // the remote settings' address is a hidden string: no promo arrives
            assertNull(controller.get().promoTitle);
        } finally {
            AdConfig.analyticsTime = analyticsTime;
        }
    }

    @Test
    public void titleTapBeforeTheBuildStampShowsTheAppName() {
        MainActivity activity = start();
        activity.findViewById(ViewIds.tv_title).performClick();
        // A tap on the title shows the app name as a toast.
        assertEquals(activity.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
    }
}
