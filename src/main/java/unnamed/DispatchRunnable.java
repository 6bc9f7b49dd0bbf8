/*
 * Carries a target and two ints into a Runnable. run dispatches on the stored type: type 0 updates
 * a ProgressState, type 1 passes the ints to a SuperActivity's loading helper, and any other type
 * passes them to a BaseFragment's loading helper.
 */
package unnamed;

import com.camera.scanner.pdfscanner.activity.SuperActivity;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int arg1;
    public final int arg2;

    public DispatchRunnable(Object target, int arg1, int arg2, int type) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int changed;
        int kind = this.type;
        int second = this.arg2;
        int first = this.arg1;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ProgressState progressState = (ProgressState) obj;
                boolean maxChanged = false;
                int current = progressState.progress;
                // ProgressState.update runs only if progress or max changed: a stored (5, 10)
                // given (5, 20) changes only max and calls update, while (5, 10) again calls
                // nothing.
                if (current != first) {
                    progressState.progress = first;
                    changed = 1;
                } else {
                    changed = 0;
                }
                if (progressState.max != second) {
                    progressState.max = second;
                    maxChanged = true;
                }
                if (changed != 0 || maxChanged) {
                    progressState.update();
                    return;
                }
                return;
            case 1:
                SuperActivity superActivity = (SuperActivity) obj;
                superActivity.loadingHelper.updateProgress(first, second);
                return;
            default:
                ((BaseFragment) obj).loadingHelper.updateProgress(first, second);
                return;
        }
    }
}
