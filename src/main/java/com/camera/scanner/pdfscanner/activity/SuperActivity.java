/*
 * Adds to the app-open ad activity: static helpers for sharing text and files, exports on a
 * background thread followed by a result dialog, and two separate loading dialogs. Methods that
 * touch dialogs can be reached from worker threads: dismissLoading and hideDialog check for the
 * main thread and otherwise post a task through runOnUiThread, and updateProgress always posts.
 * All dialog methods are synchronized on the activity. onResume logs a screen_view analytics
 * event, but only while interstitials are allowed.
 */
package com.camera.scanner.pdfscanner.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppOpenAdActivity;
import androidx.appcompat.app.WeakAlertDialog;
import androidx.core.content.FileProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;

import unnamed.Curve;
import unnamed.DeviceUtils;
import unnamed.DialogDismissListener;
import unnamed.DismissLoadingTask;
import unnamed.DispatchRunnable;
import unnamed.DrawableResources;
import unnamed.ExportTask;
import unnamed.HideDialogTask;
import unnamed.LayoutResources;
import unnamed.LoadingHelper;
import unnamed.OpenFileListener;
import unnamed.ShareHelper;
import unnamed.ShareListener;
import unnamed.StringResources;
import unnamed.ToastUtils;
import unnamed.ViewIds;

public class SuperActivity extends AppOpenAdActivity {
    public static final int DEFAULT_FLAG;

    /**
     * Owns the progress dialog used by showProgressDialog and dismissLoading; loadingDialog is a
     * separate dialog, created by showLoadingDialog and closed by dismissDialog.
     */
    public final LoadingHelper loadingHelper = new LoadingHelper();
    public AlertDialog loadingDialog;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds an intent from ShareHelper.strings entries carrying the text and opens a chooser
     * titled with the share label; any failure, such as no app to handle it, is swallowed.
     */
    public static void shareText(Context context, String content) {
        String title = context.getString(StringResources.menu_share);

        String[] strings = ShareHelper.strings;

        try {
            Intent share = new Intent(strings[13]);
            share.setType(strings[21]);
            share.putExtra(strings[33], content);

            context.startActivity(Intent.createChooser(share, title));
        } catch (Throwable e) {
        }
    }

    public static void shareFile(Context context, String filePath) {
        String title = context.getString(StringResources.menu_share);

        String[] strings = ShareHelper.strings;

        File pointer = new File(filePath);

        Uri uri;
        // From Android N on, a FileProvider URI is used, with the package name plus a suffix from
        // ShareHelper.strings as authority; if that throws, and on older versions, a plain file
        // URI is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                String authority = context.getPackageName() + strings[19];

                uri = FileProvider.getUriForFile(context, authority, pointer);
            } catch (Throwable throwable) {
                uri = Uri.fromFile(pointer);
            }
        } else {
            uri = Uri.fromFile(pointer);
        }

        if (uri != null) {
            ShareHelper.shareUri(context, uri, title);
        }
    }

    public final void startExportTask(File folder, ArrayList<String> pages, boolean isPdf) {
        // The export runs on a new thread as ExportTask code 2, so this returns before the export
        // is done.
        new Thread(new ExportTask(this, pages, isPdf, folder, 2)).start();
    }

    /**
     * The open button is shown only for PDF exports, and the share button background depends on
     * the format; both listeners receive the dialog and the exported file.
     */
    public final synchronized void showExportCompleteDialog(File pdf, ArrayList<String> pages, boolean isPdf) {
        @SuppressLint("InflateParams") View customDialogView = getLayoutInflater().inflate(LayoutResources.dialog_export_complete, null);

        TextView pathText = customDialogView.findViewById(ViewIds.text_path);
        TextView openButton = customDialogView.findViewById(ViewIds.btn_open);
        TextView shareButton = customDialogView.findViewById(ViewIds.btn_share);
        shareButton.setBackgroundResource(isPdf ?
                DrawableResources.background_share_selector : DrawableResources.background_go_premium_selector);

        openButton.setVisibility(isPdf ? View.VISIBLE : View.GONE);
        pathText.setText(getString(StringResources.dialog_path_export_complete, pdf.getPath()));

        WeakAlertDialog exportDialog = new WeakAlertDialog.Builder(this).setView(customDialogView).create();

        openButton.setOnClickListener(new OpenFileListener(1, this,
                exportDialog, pdf));

        shareButton.setOnClickListener(new ShareListener(this,
                exportDialog, isPdf, pdf, pages));

        exportDialog.show();
    }

    public final synchronized void dismissLoading() {
        if (DeviceUtils.isMainThread()) {
            AppCompatDialog dialog = loadingHelper.dialog;
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Throwable throwable) {
                }
            }
        } else {
            // Off the main thread the dismissal is posted as DismissLoadingTask code 0, because
            // dialogs must be touched on the UI thread.
            runOnUiThread(new DismissLoadingTask(loadingHelper, 0));
        }
    }

    public final boolean checkAppExpired() {
        long currentTimestamp = System.currentTimeMillis();
        // Returns true when the device clock reads earlier than Curve.buildStamp; in that case an
        // analytics call runs with its errors ignored, and a toast with the app name is shown.
        boolean isExpired = currentTimestamp < Curve.buildStamp;
        if (isExpired) {
            try {
                FirebaseAnalytics.getInstance(this).a.zzj();
            } catch (Throwable ignore) {
            }

            isExpired = true;
        }

        if (isExpired) {
            ToastUtils.showToast(StringResources.app_name, this);
        }

        return isExpired;
    }

    @Override
    public final void loadAd() {
    }

    public final synchronized void updateProgress(int minuend, int subtrahend) {
        // Always posted to the UI thread as DispatchRunnable code 1, so callers on any thread can
        // use it.
        runOnUiThread(new DispatchRunnable(this, minuend, subtrahend, 1));
    }

    public final synchronized void hideDialog() {
        // On the main thread loadingDialog is dismissed directly; otherwise HideDialogTask code 0
        // is posted to do it.
        if (DeviceUtils.isMainThread()) {
            dismissDialog();
        } else {
            runOnUiThread(new HideDialogTask(this, 0));
        }
    }

    public final synchronized void showProgressDialog() {
        // loadingHelper.show prepares the dialog first; the message is set to the processing text
        // before show(), and each step has its own guard so a missing view or a failed show does
        // not throw.
        loadingHelper.show(this);
        LoadingHelper helper = loadingHelper;
        int processing = StringResources.processing;
        if (helper.dialog != null) {
            try {
                TextView messageView = helper.messageView;
                if (messageView != null) {
                    messageView.setText(processing);
                }
            } catch (Throwable ignore) {
            }
        }

        Dialog dialog = loadingHelper.dialog;
        if (dialog != null) {
            try {
                dialog.show();
            } catch (Throwable ignore) {
            }
        }
    }

    public final synchronized void dismissDialog() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Throwable ignore) {
            }

            // Cleared even when dismiss throws, so the field never refers to a dialog that was
            // already closed.
            loadingDialog = null;
        }
    }

    public final synchronized void showLoadingDialog() {
        // hideDialog runs first so the previous loadingDialog is dismissed before the field is
        // overwritten.
        hideDialog();

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(LayoutResources.dialog_layout_progress)
                .setOnDismissListener(new DialogDismissListener(this, 1));

        loadingDialog = builder.create();
        loadingDialog.setCanceledOnTouchOutside(false);

        Window window = loadingDialog.getWindow();
        // A transparent window background shows only the progress layout, without a dialog frame;
        // back and outside touches cannot cancel it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        loadingDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A screen view is logged only when isInterstitialAllowed() is true. screen_name is the simple class name and
        // screen_class is the full name.
        if (isInterstitialAllowed()) {
            String screenName = getClass().getSimpleName();
            String screenClass = getClass().getName();

            try {
                Bundle params = new Bundle();
                params.putString("screen_name", screenName);
                params.putString("screen_class", screenClass);
                FirebaseAnalytics.getInstance(this).a(params, "screen_view");
            } catch (Throwable ignore) {
            }
        }
    }

    @Override
    public final boolean isInterstitialAllowed() {
        return super.isInterstitialAllowed();
    }
}
