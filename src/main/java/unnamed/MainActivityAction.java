/*
 * Deferred MainActivity step, run after an ad or permission gate. It does nothing if the activity
 * is no longer alive, otherwise it runs the back or scan step chosen by kind.
 */
package unnamed;

import android.content.Intent;

import com.camera.scanner.pdfscanner.activity.CameraActivity;
import com.camera.scanner.pdfscanner.activity.MainActivity;

/**
 * MainActivity's steps run after the ad or permission gate, by kind: 0 = back with fragments on
 * the stack (the default back handling pops the newest), 1 = scan: the camera, for result 9002.
 */
public final class MainActivityAction implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainActivityAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // WorkUtils.isAlive decides whether the step still applies. A step that arrives after the
        // activity has finished is dropped.
        if (!WorkUtils.isAlive(this.activity)) {
            return;
        }
        switch (this.kind) {
            case 0:
                // Goes through MainActivity's static helper to reach the superclass back handling
                // instead of calling onBackPressed.
                MainActivity.callSuperOnBackPressed(this.activity);
                break;
            case 1:
                // onActivityResult has to match request code 9002 to receive the scan.
                this.activity.startActivityForResult(new Intent(this.activity, CameraActivity.class), 9002);
                break;
            default:
                break;
        }
    }
}
