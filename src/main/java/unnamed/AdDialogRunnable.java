/*
 * Runnable that decides whether the main activity shows its exit dialog or closes. The kind fixed
 * at construction picks which callback it reads from the owner's config: kind 1 reads callback,
 * and any other kind reads activeCallback. In both branches the activity's ad shown count is
 * compared with the limit read under AD_DIALOG_MAX_SHOW. Once the count reaches that limit the
 * activity checks expiry and finishes. Below the limit it shows the exit dialog.
 */
package unnamed;

import com.camera.scanner.pdfscanner.activity.MainActivity;

public final class AdDialogRunnable implements Runnable {
    public final int kind;
    public final RatingDialog owner;

    public AdDialogRunnable(RatingDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        RatingDialogConfig state;
        RatingDialogConfig activeState;
        RatingDialogCallback callback;
        RatingDialogCallback activeCallback;
        switch (this.kind) {
            case 1:
                state = this.owner.config;
                // Nothing happens when the config or its callback is null.
                if (state != null && (callback = (RatingDialogCallback) state.callback) != null) {
                    MainActivity mainActivity = (MainActivity) callback.activity;
                    int shownCount = mainActivity.adShownCount;
                    // Example: with a count of 10 and a limit of 10 the test fails, so the
                    // activity finishes. A count of 9 shows the dialog instead.
                    if (!(shownCount < BaseIteratorUtils.getConfigInt(mainActivity, 10, "AD_DIALOG_MAX_SHOW"))) {
                        mainActivity.checkAppExpired();
                        mainActivity.finish();
                        return;
                    } else {
                        mainActivity.showExitDialog();
                        return;
                    }
                }
                return;
            default:
                activeState = this.owner.config;
                // Same rule as kind 1, but reached through activeCallback.
                if (activeState != null && (activeCallback = (RatingDialogCallback) activeState.activeCallback) != null) {
                    MainActivity mainActivity = (MainActivity) activeCallback.activity;
                    int shownCount = mainActivity.adShownCount;
                    if (!(shownCount < BaseIteratorUtils.getConfigInt(mainActivity, 10, "AD_DIALOG_MAX_SHOW"))) {
                        mainActivity.checkAppExpired();
                        mainActivity.finish();
                        return;
                    } else {
                        mainActivity.showExitDialog();
                        return;
                    }
                }
                return;
        }
    }
}
