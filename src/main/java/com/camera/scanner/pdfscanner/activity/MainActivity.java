/*
 * Hosts the scanner's main screen: a two-page pager for home and settings kept in step with a
 * bottom navigation bar, plus buttons that post numbered events to the shared ScannerViewModel or
 * open search and settings fragments over the main view. The pager gets its pages only when
 * onPermissionResult reports success. Until then, a permission fragment covers the view. Back
 * presses run a fixed cascade: the fragment back stack, then a return to the first page, then a
 * promo dialog, then a random choice between a rating dialog and an exit dialog that carries
 * native ads. The exit dialog issues its ad load request only while adRequested is false and
 * routes results through the shared adCallback.
 */
package com.camera.scanner.pdfscanner.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.camera.scanner.pdfscanner.viewmodel.ScannerViewModel;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import unnamed.MainActivityAction;
import unnamed.ToastUtils;
import unnamed.ActionCallback;
import unnamed.RatingDialogCallback;
import unnamed.PermissionFragment;
import unnamed.MainPagerAdapter;
import unnamed.AdType;
import unnamed.AdLayoutIds;
import unnamed.AdLoadRequest;
import unnamed.SearchFragment;
import unnamed.PageChangeCallback;
import unnamed.NativeBannerConfig;
import unnamed.LayoutResources;
import unnamed.ListUtils;
import unnamed.AdErrorReporter;
import unnamed.AdRequestParams;
import unnamed.BaseIteratorUtils;
import unnamed.ViewIds;
import unnamed.Curve;
import unnamed.AdListener;
import unnamed.SettingsFragment;
import unnamed.AdDisplay;
import unnamed.RatingDialog;
import unnamed.RatingDialogConfig;
import unnamed.NavigationSelectionListener;
import unnamed.TargetRunnable;
import unnamed.AdValidator;
import unnamed.AdViewIds;
import unnamed.ViewModelProvider;
import unnamed.MultiCallback;
import unnamed.StringResources;
import unnamed.HashUtils;
import unnamed.PromoDialogClickListener;
import unnamed.AdStyles;
import unnamed.ExitDialogClickListener;
import unnamed.AdTask;

public class MainActivity extends PermissionActivity implements View.OnClickListener, NavigationSelectionListener, PageChangeCallback {

    // Native code used by the document scanner
    static {
        // Both libraries load when the class is initialized. If either is missing,
        // System.loadLibrary throws UnsatisfiedLinkError and the activity class cannot be used.
        System.loadLibrary("opencv_java3");
        System.loadLibrary("Scanner");
    }

    public static final int defaultPageIndex = 0;
    public ViewPager viewPager;
    public BottomNavigationView bottomNavigationView;
    public BottomAppBar bottomAppBar;
    public ScannerViewModel scannerViewModel;
    public WeakAlertDialog exitDialog;
    /**
     * Compared against the AD_DIALOG_MAX_SHOW config value in onBackPressed. While it is below
     * that value, a failed rating draw shows the exit dialog instead of the rating dialog.
     */
    public int adShownCount;
    /**
     * When set, showExitDialog hands this ad straight to adCallback instead of issuing a new load
     * request.
     */
    public Object cachedAd;
    /**
     * Set before the first request, so later exit dialogs do not start another load while cachedAd
     * is still null.
     */
    public boolean adRequested = false;
    /**
     * One listener shared by the cached-ad path and the load request, so both end in the same
     * callback code.
     */
    public final MultiCallback adCallback = new MultiCallback(this, 1);

    // Lets the helper listeners fall back to the default back handling
    public static void callSuperOnBackPressed(MainActivity activity) {
        // Goes through the private superOnBackPressed, which calls PermissionActivity's handler
        // and so skips this class's back cascade.
        activity.superOnBackPressed();
    }

    @Override
    public final void onNavigationItemSelected(MenuItem item) {

        // Home maps to page 0 and settings to page 1, and onPageSelected does the reverse mapping,
        // so taps and swipes keep the bar and pager matched. Other item ids are ignored.
        if (item.getItemId() == ViewIds.item_home) {
            viewPager.setCurrentItem(0);
        } else if (item.getItemId() == ViewIds.item_setting) {
            viewPager.setCurrentItem(1);
            if (scannerViewModel != null) {
                // The null check covers selections made before onCreate assigns the view model,
                // which happens after the listener is attached.
                scannerViewModel.postEvent(9);
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Page changes can arrive before the bar is found in onCreate. Positions other than 0 and
        // 1 leave the selection as it is.
        if (bottomNavigationView == null) {
            return;
        }
        if (position == 0) {
            bottomNavigationView.setSelectedItemId(ViewIds.item_home);
        } else if (position == 1) {
            bottomNavigationView.setSelectedItemId(ViewIds.item_setting);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPermissionResult(boolean success) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The permission fragment is looked up by its simple class name, the same tag used when it
        // is added below, so repeated results neither duplicate it nor miss it.
        Fragment fragment = fragmentManager.findFragmentByTag(PermissionFragment.class.getSimpleName());
        if (success) {
            // The pager gets an adapter only here, so it stays empty until permission is granted.
            // Each successful result builds a fresh adapter.
            MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
            this.viewPager.setAdapter(adapter);
            this.viewPager.addOnPageChangeListener(this);

            if (fragment != null) {
                // permission fragment removed because permission granted
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.remove(fragment);
                transaction.commit();
            }
        } else {
            // show permission fragment
            if (fragment == null) {
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                // Op code 1 adds the fragment into main_view on top of the pager. The null check
                // above keeps a second denial from stacking another copy.
                transaction.doAddOp(ViewIds.main_view, new PermissionFragment(), PermissionFragment.class.getSimpleName(), 1);
                transaction.commit();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Cancelled or failed results for 9002 and 9004 post
        // no events.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 9002: {
                    if (scannerViewModel != null) {
                        scannerViewModel.postEvent(5);
                    }
                    // A null intent or a missing or empty PATH extra skips the ActionCallback, but
                    // event 5 has already been posted.
                    String path = data != null ? data.getStringExtra("PATH") : null;
                    if (!TextUtils.isEmpty(path)) {
                        showAdIfAllowed(new ActionCallback(0, this, path));
                    }
                    break;
                }
                case 9004: {
                    if (scannerViewModel != null) {
                        // Request 9004 posts event 4 before event 5, in that order.
                        scannerViewModel.postEvent(4);
                        scannerViewModel.postEvent(5);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // While the list read from getSupportFragmentManager().mBackStack has entries, back runs MainActivityAction mode 0 instead
        // of changing pages or showing any dialog. A null list counts as empty.
        ArrayList backStack = getSupportFragmentManager().mBackStack;
        int backStackSize = backStack != null ? backStack.size() : 0;
        if (backStackSize > 0) {
            runBackAction(new MainActivityAction(MainActivity.this, 0));
            return;
        }
        // With an empty back stack, any page past the first returns to page 0 and uses up the
        // press. The dialogs below therefore appear only from the home page.
        if (viewPager != null && viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(0);
            return;
        }

        String[] promoTexts = {promoTitle, promoMessage, promoLink};
        // The loop stops with anyEmpty true at the first of title, message or link that
        // HashUtils.isEmpty reports empty, and ends false only when all three pass. Example: title
        // and message set but link empty gives true, so no promo is shown.
        boolean anyEmpty = true;
        for (int index = 0; index < 3; index++) {
            anyEmpty = HashUtils.isEmpty(promoTexts[index]);
            if (anyEmpty) {
                break;
            }
        }
        boolean showAppAdDialog = !anyEmpty;
        if (showAppAdDialog) {
            // Shown only when the link names an app id.
            showAppAdDialog = false;
            try {
                // If parsing the link or reading its id parameter throws, the catch leaves
                // showAppAdDialog false and back falls through to the rating and exit logic.
                String[] appIds = {Uri.parse(promoLink).getQueryParameter("id")};
                String[] hashValues = HashUtils.values;
                boolean idEmpty = true;
                for (int index = 0; index < 1; index++) {
                    idEmpty = HashUtils.isEmpty(appIds[index]);
                    if (idEmpty) {
                        break;
                    }
                }
                if (!idEmpty) {
                    showAppAdDialog = true;
                }
            } catch (Throwable ignored) {
            }
        }
        if (showAppAdDialog) {
            // Title and message are shown after HashUtils.decode. The link itself is not placed on
            // screen here.
            View v = LayoutInflater.from(this).inflate(AdLayoutIds.ap_promo_ad_dialog, null);
            ((TextView) v.findViewById(AdViewIds.ap_ad_title)).setText(HashUtils.decode(promoTitle));
            ((TextView) v.findViewById(AdViewIds.ap_ad_msg)).setText(HashUtils.decode(promoMessage));

            TextView btnCancel = v.findViewById(AdViewIds.ap_ad_exit);
            TextView btnSure = v.findViewById(AdViewIds.ap_ad_dismiss);
            btnCancel.setText(android.R.string.cancel);
            btnSure.setText(android.R.string.ok);

            WeakAlertDialog dialog = new WeakAlertDialog.Builder(this, AdStyles.AppAdDialog).setView(v).create();
            // Both buttons share one PromoDialogClickListener bound to this dialog.
            PromoDialogClickListener listener = new PromoDialogClickListener(this, dialog, 0);
            btnCancel.setOnClickListener(listener);
            btnSure.setOnClickListener(listener);
            // When promoLocked is true, neither an outside touch nor back closes the dialog, so
            // only its buttons can.
            dialog.setCanceledOnTouchOutside(!promoLocked);
            dialog.setCancelable(!promoLocked);
            dialog.show();
            return;
        }

        // Premium users go straight to the rating dialog. Others face the draw below, which the
        // SHOW_POPUP_RATING flag can switch off (it reads as on when unset).
        boolean show = !isPremium();
        if (show) {
            if (BaseIteratorUtils.getBoolean(this, "SHOW_POPUP_RATING", true)) {
                if (random == null) {
                    random = new Random();
                }
                int rating = 0;
                try {
                    SharedPreferences sharedPreferences = getSharedPreferences("smart_app_rating", Context.MODE_PRIVATE);
                    long versionCode;
                    try {
                        // The stored rating is looked up first under a per-version key, for
                        // example app_rating_v42 for version code 42, then under the shared
                        // app_rating key. A failed package lookup uses version 0, and any other
                        // failure leaves the rating at 0.
                        PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA);
                        if (packageInfo != null) {
                            // getLongVersionCode exists from API 28; older releases read the int
                            // versionCode field.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                versionCode = packageInfo.getLongVersionCode();
                            } else {
                                versionCode = packageInfo.versionCode;
                            }
                        } else {
                            versionCode = 0L;
                        }
                    } catch (Throwable ignored) {
                        versionCode = 0L;
                    }
                    rating = sharedPreferences.getInt("app_rating_v" + versionCode, 0);
                    if (rating <= 0) {
                        rating = sharedPreferences.getInt("app_rating", 0);
                    }
                } catch (Throwable ignored) {
                }
                // nextInt(100) yields 0 to 99, so the odds of show are as follows. A rating above
                // 4 gives 10 of 100 values (10%). A rating of 1 to 4 passes on the multiples of 3
                // from 0 to 99, 34 of 100 (34%). No rating gives 50 of 100 (50%).
                if (rating > 4) {
                    show = random.nextInt(100) % 10 == 0;
                } else if (rating > 0) {
                    show = random.nextInt(100) % 3 == 0;
                } else {
                    show = random.nextInt(100) % 2 == 0;
                }
            } else {
                show = false;
            }
            // A true draw opens the rating dialog. A false draw opens the exit dialog while
            // adShownCount is under the configured limit, and the rating dialog otherwise.
            if (!show) {
                show = adShownCount < BaseIteratorUtils.getConfigInt(this, 10, "AD_DIALOG_MAX_SHOW");
                if (show) {
                    showExitDialog();
                } else {
                    showFeedbackDialog();
                }
            } else {
                showFeedbackDialog();
            }
        } else {
            showFeedbackDialog();
        }
    }

    /**
     * Shows the exit dialog, then fills its template view with a large native ad and its monetize
     * view with either cachedAd or a fresh load.
     */
    public final void showExitDialog() {
        View view = getLayoutInflater().inflate(LayoutResources.dialog_layout_exit, null);
        exitDialog = new WeakAlertDialog.Builder(this)
                .setView(view)
                .create();
        ExitDialogClickListener listener = new ExitDialogClickListener(this, 0);
        view.findViewById(ViewIds.btn_exit).setOnClickListener(listener);
        view.findViewById(ViewIds.btn_close).setOnClickListener(listener);
        // The transparent window drawable removes the dialog's default frame, so only the inflated
        // layout draws.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.show();
        FrameAdLayout parentAdView = view.findViewById(ViewIds.parent_ad_view);
        parentAdView.setDefaultShimmerTimeout();
        // The config names one large layout for each native format, mad and unified, and is marked
        // enabled before loadNativeAd receives it.
        NativeBannerConfig nativeBannerConfig = new NativeBannerConfig();
        nativeBannerConfig.madLayoutId = LayoutResources.app_exit_ad_mad_native_large;
        nativeBannerConfig.unifiedLayoutId = LayoutResources.app_exit_ad_unified_large;
        nativeBannerConfig.enabled = true;
        ToastUtils.loadNativeAd(this, parentAdView.getTemplateView(), true, nativeBannerConfig, null);

        // A cached ad is rendered at once through adCallback as AdType.DEFAULT. Otherwise a load
        // starts only if none was requested before, so reopening the dialog during a pending load
        // starts no second request.
        if (cachedAd != null) {
            adCallback.onDismiss(AdType.DEFAULT, parentAdView.getMonetizeView(), cachedAd);
        } else if (!adRequested) {
            adRequested = true;
            ViewGroup adContainer = parentAdView.getMonetizeView();
            AdValidator adValidator = new AdValidator();
            AdRequestParams adRequestParams = new AdRequestParams();
            adRequestParams.validator = adValidator;
            adRequestParams.listener = adCallback;
            AdLoadRequest adRequest = new AdLoadRequest(adRequestParams, 1);
            if (ListUtils.isInvalid(this)) {
                // When ListUtils.isInvalid rejects this activity, the failure is reported to the
                // same adCallback listener as AdType.NONE, and no load is posted.
                AdErrorReporter.report(AdType.NONE, false, adContainer, "AdActivity => Invalid ad request.", (AdListener) adRequestParams.listener);
            } else {
                if (!AdValidator.isValid(adRequest.getParams())) {
                    // Parameters that fail AdValidator.isValid send the container to cacheView,
                    // and loading still continues afterwards.
                    cacheView(adContainer);
                }
                // AdDisplay is created once and kept on the activity for later exit dialogs.
                if (adDisplay == null) {
                    adDisplay = new AdDisplay(this);
                }
                AdDisplay display = adDisplay;
                if (display != null) {
                    // If the display's stored context returns null, the container's own context is
                    // used instead.
                    Context context = display.contextRef.get();
                    AdTask loadAdTask = new AdTask(context == null && adContainer != null
                            ? adContainer.getContext() : context, display.getRequestParams(), adContainer, 0);
                    loadAdTask.callback = adRequest;
                    // adRequest is set as the task's callback before the runnable is posted to the
                    // task's handler.
                    loadAdTask.getHandler().post(new TargetRunnable(loadAdTask, 0));
                } else {
                    AdErrorReporter.report(AdType.NONE, false, adContainer, "AdActivity => AdDisplay is null.", (AdListener) adRequestParams.listener);
                }
            }
        }
    }

    /**
     * Created lazily on the first rating draw and reused for later back presses.
     */
    public Random random;

    public final void showFeedbackDialog() {
        RatingDialogConfig config = new RatingDialogConfig(MainActivity.this);
        config.delay = 10L;
        config.target = Curve.pendingName;
        // The info line joins the app name, device model, OS release and current time.
        config.info = getString(StringResources.app_name) + "(4.0.0): [" + Build.MODEL + ", " + Build.VERSION.RELEASE + "] " + (new Date()).toString();
        config.enabled = true;
        config.callback = new RatingDialogCallback(this, 18);
        // The dialog takes its theme from the config, and the config is attached before show.
        RatingDialog dialog = new RatingDialog(this, config.themeRes);
        dialog.config = config;
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.fab_scan) {
            // The scan button runs MainActivityAction mode 1 through runWithPermissions with
            // getRequiredPermissions.
            runWithPermissions(new MainActivityAction(this, 1), getRequiredPermissions());
        } else if (id == ViewIds.btn_new_folder) {
            if (scannerViewModel != null) {
                scannerViewModel.postEvent(3);
            }
        } else if (id == ViewIds.btn_upload) {
            if (scannerViewModel != null) {
                scannerViewModel.postEvent(8);
            }
        } else if (id == ViewIds.btn_search) {
            // Search and settings are added over main_view with transition 4097
            // (FragmentTransaction.TRANSIT_FRAGMENT_OPEN) and pushed on the back stack. That is
            // what makes onBackPressed run MainActivityAction mode 0 while they are open.
            // commitInternal(false) does not allow state loss.
            FragmentManager fragmentManager = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.doAddOp(ViewIds.main_view, new SearchFragment(), SearchFragment.class.getSimpleName(), 1);
            transaction.mTransition = 4097;
            transaction.addToBackStack();
            transaction.commitInternal(false);
        } else if (id == ViewIds.btn_setting) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.doAddOp(ViewIds.main_view, new SettingsFragment(), SettingsFragment.class.getSimpleName(), 1);
            transaction.mTransition = 4097;
            transaction.addToBackStack();
            transaction.commitInternal(false);
        } else if (id == ViewIds.btn_go_premium) {
            // no action for the premium button here
        } else if (id == ViewIds.tv_title) {
            // A title tap shows a toast with the app name only when the clock is before
            // Curve.buildStamp and checkAppExpired returns true.
            if (System.currentTimeMillis() < Curve.buildStamp) {
                if (checkAppExpired()) {
                    ToastUtils.showToast(StringResources.app_name, this);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.activity_main);

        // Each window change sits in its own try block, so one failure still lets the rest apply.
        // Together they make the status bar transparent and let content lay out behind it.
        Window window = getWindow();
        if (window != null) {
            try {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } catch (Throwable ignored) {
            }
            try {
                // setStatusBarColor takes effect only while this flag is set, so it is added
                // first.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } catch (Throwable ignored) {
            }
            try {
                window.setStatusBarColor(Color.TRANSPARENT);
            } catch (Throwable ignored) {
            }
            try {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable ignored) {
            }
        }

        bottomAppBar = findViewById(ViewIds.bottom_app_bar);
        viewPager = findViewById(ViewIds.view_pager);
        bottomNavigationView = findViewById(ViewIds.bottom_navigation_view);
        // This activity is the bar's selection listener, and onPermissionResult later also makes
        // it the pager's page listener, so each updates the other.
        bottomNavigationView.setOnItemSelectedListener(this);

        findViewById(ViewIds.fab_scan).setOnClickListener(this);
        findViewById(ViewIds.btn_new_folder).setOnClickListener(this);
        findViewById(ViewIds.btn_upload).setOnClickListener(this);
        findViewById(ViewIds.btn_search).setOnClickListener(this);
        findViewById(ViewIds.btn_setting).setOnClickListener(this);
        findViewById(ViewIds.btn_go_premium).setOnClickListener(this);
        findViewById(ViewIds.tv_title).setOnClickListener(this);

        // scannerViewModel is assigned only after the click listeners are attached, which is why
        // every handler checks it for null.
        scannerViewModel = (ScannerViewModel) new ViewModelProvider(this).get(ScannerViewModel.class);
        // The pager still has no adapter when onCreate returns; onPermissionResult supplies it.
        requestStoragePermission();

        // initTask runs on a new background thread, and only when isInterstitialAllowed is true.
        if (isInterstitialAllowed()) {
            new Thread(initTask).start();
        }
    }

    @Override
    public final void afterResume() {
        super.afterResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Calls PermissionActivity's onBackPressed directly, so callSuperOnBackPressed can reach the
     * base behavior from outside the class.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
