package unnamed;

/**
 * Closes a LoadingHelper's dialog on the main thread (kind 0).
 */
public final class DismissLoadingTask implements Runnable {
    public final LoadingHelper helper;
    public final int kind;

    public DismissLoadingTask(LoadingHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.helper.dialog != null) {
            try {
                this.helper.dialog.dismiss();
            } catch (Throwable ignored) {
            }
        }
    }
}
