/*
 * Gates user actions behind an ad or behind runtime permissions, and adds a resume hook for
 * subclasses. runBackAction runs its step from the onAdDismissed callback of showFanAd.
 * runWithPermissions either runs its step at once or parks it in pendingAction until
 * onRequestPermissionsResult arrives. That handler takes and clears the parked step and runs it
 * only when every answer was a grant. onResume always ends with afterResume, which is empty here.
 */
package androidx.appcompat.app;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdShowCallback;
import unnamed.AdType;
import unnamed.TargetRunnable;

/**
 * Screens after the splash: the start-up remote task, actions run behind an ad or behind the
 * permissions they need, and the resume hooks.
 */
public class AppOpenAdActivity extends AdActivity {
    /**
     * Ties the requestPermissions call to its answer; onRequestPermissionsResult ignores every
     * other code.
     */
    private static final int PERMISSIONS_REQUEST = 1005;

    /** The start-up remote settings task (TargetRunnable kind 2), run on a background thread. */
    public final Runnable initTask = new TargetRunnable(this, 2);
    /**
     * Only one action can wait: a second runWithPermissions call before the answer replaces the
     * first.
     */
    private Runnable pendingAction;

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super, so the hook sees the activity already resumed.
        afterResume();
    }

    /** Called after every resume. */
    public void afterResume() {
    }

    /** No purchase can be made in this build: billing answers unpaid. */
    public boolean isPremium() {
        return false;
    }

    /** Runs a back-navigation step after a possible ad. */
    public final void runBackAction(final Runnable action) {
        showFanAd(new AdShowCallback() {
            @Override
            public void onAdDismissed(AdType adType) {
                // The step runs only from this callback, so it depends entirely on showFanAd
                // calling onAdDismissed.
                action.run();
            }
        });
    }

    /** The permissions scanning needs: the camera, and storage before Android 10. */
    public String[] getRequiredPermissions() {
        // From API 29 only the camera is asked, so the list has one entry instead of two.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[] {Manifest.permission.CAMERA};
        }
        return new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /** Runs the action at once when every permission is held, else after the user grants them all. */
    public final void runWithPermissions(Runnable action, String[] permissions) {
        // Only permissions not yet held are requested; e.g. with the camera held and storage not,
        // the dialog asks for storage alone.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            action.run();
            return;
        }
        pendingAction = action;
        requestPermissions(missing.toArray(new String[0]), PERMISSIONS_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST) {
            return;
        }
        // Cleared before the results are checked, so a refusal drops the action instead of keeping
        // it for a later answer.
        Runnable action = pendingAction;
        pendingAction = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // An empty grantResults passes the loop above with no denial, yet still runs nothing.
        if (action != null && grantResults.length > 0) {
            action.run();
        }
    }
}
