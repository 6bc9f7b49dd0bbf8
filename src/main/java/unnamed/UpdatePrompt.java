package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

/**
 * Tells the user a newer version is out; Update opens its store link.
 */
public final class UpdatePrompt implements Runnable {
    public final TargetRunnable owner;
    public final String url;
    public final String title;
    public final String message;
    public final int kind;

    public UpdatePrompt(TargetRunnable owner, String url, String title, String message, int kind) {
        this.owner = owner;
        this.url = url;
        this.title = title;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        final Activity activity = (Activity) owner.target;
        if (ListUtils.isInvalid(activity)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(StringResources.dialog_button_cancel, null)
                .setPositiveButton(StringResources.dialog_button_ok, (dialog, which) -> {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Throwable ignored) {
                    }
                })
                .show();
    }
}
