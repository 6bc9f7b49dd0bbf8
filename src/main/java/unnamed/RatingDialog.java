/*
 * The flow starts at the rating bar. A rating set by the user is saved at once, then the dialog
 * either opens the store and closes, or reveals the feedback box and submit button. Every way of
 * closing (store, later, submit or back) goes through the dismiss listener, so afterClose runs on
 * each dismissal. config is only read here, so callers assign it before the dialog closes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

/**
 * Asks for a star rating. The stars are kept in the "smart_app_rating" preferences (under
 * "app_rating_v<versionCode>" and "app_rating"), which MainActivity's back handling reads. Four
 * or five stars open the app's store page; fewer ask for a few words of feedback, sent by e-mail.
 * Once closed, the config's callback runs through AdDialogRunnable after config.delay ms.
 */
public final class RatingDialog extends Dialog {
    /**
     * Star count at or above which the store page opens instead of the feedback form.
     */
    public static final int GOOD_RATING = 4;

    public RatingDialogConfig config;
    public RatingBar ratingBar;
    public EditText feedbackText;

    public RatingDialog(Context context, int themeRes) {
        super(context, themeRes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_dialog_rating);
        this.ratingBar = findViewById(R.id.ms_rating_bar);
        this.feedbackText = findViewById(R.id.ms_feedback_text);
        this.ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // Only changes made by the user count. The float rating is rounded, so 3.5 becomes 4
            // and opens the store.
            if (fromUser) {
                onRated(Math.round(rating));
            }
        });
        findViewById(R.id.ms_btn_later).setOnClickListener(view -> dismiss());
        findViewById(R.id.ms_btn_submit).setOnClickListener(view -> submitFeedback());
        setOnDismissListener(dialog -> afterClose());
    }

    public void onRated(int stars) {
        saveRating(getContext(), stars);
        if (stars >= GOOD_RATING) {
            openStorePage(getContext());
            dismiss();
        } else {
            // A low rating keeps the dialog open; the user then leaves through submit or later.
            this.feedbackText.setVisibility(View.VISIBLE);
            findViewById(R.id.ms_btn_submit).setVisibility(View.VISIBLE);
        }
    }

    public void submitFeedback() {
        RatingDialogConfig config = this.config;
        // The config's address is used when it is set, otherwise AdConfig.feedback. With no
        // address, or with blank text, no mail is sent.
        String address = config != null && !TextUtils.isEmpty(config.target) ? config.target : AdConfig.feedback;
        String text = this.feedbackText.getText().toString().trim();
        if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(text)) {
            try {
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
                // A null config or null info gives an empty subject.
                mail.putExtra(Intent.EXTRA_SUBJECT, config != null && config.info != null ? config.info : "");
                mail.putExtra(Intent.EXTRA_TEXT, text);
                getContext().startActivity(mail);
            } catch (Throwable ignored) {
            }
        }
        // The dialog closes whether or not a mail app was found, so a failed send passes silently.
        dismiss();
    }

    // The app's page in the store app, else on the store's web site.
    public static void openStorePage(Context context) {
        String packageName = context.getPackageName();
        try {
            // If no app handles the market scheme, the same page opens as a web link; if that
            // fails too, nothing happens.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Throwable e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (Throwable ignored) {
            }
        }
    }

    public void afterClose() {
        RatingDialogConfig config = this.config;
        if (config == null || !config.enabled) {
            return;
        }
        // Kind 0 is passed to AdDialogRunnable when activeCallback is set, otherwise 1.
        int kind = config.activeCallback != null ? 0 : 1;
        // Posted on the main looper after config.delay ms, with a negative delay treated as 0.
        new Handler(Looper.getMainLooper()).postDelayed(new AdDialogRunnable(this, kind), Math.max(0L, config.delay));
    }

    public static void saveRating(Context context, int stars) {
        long versionCode = 0L;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists from API 28; before that the int versionCode is used. If
            // the lookup fails, the key becomes "app_rating_v0".
            versionCode = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (Throwable ignored) {
        }
        // The per-version key and the plain key get the same stars, so the latest rating can be
        // read with or without knowing the version.
        context.getSharedPreferences("smart_app_rating", Context.MODE_PRIVATE).edit()
                .putInt("app_rating_v" + versionCode, stars)
                .putInt("app_rating", stars)
                .apply();
    }
}
