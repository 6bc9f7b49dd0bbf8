/*
 * Builds and updates a non-cancelable progress dialog made of a message label and a horizontal
 * bar. show builds the dialog once and keeps it, but does not display it. updateProgress does
 * nothing until show has run, and the label and bar come from the dialog_layout_progress view.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The progress dialog of a screen: a message and a bar that counts the items done.
 */
public final class LoadingHelper {
    public AppCompatDialog dialog;
    public TextView messageView;
    public ProgressBar progressBar;

    // Builds the dialog once per helper; the caller shows it.
    public void show(Activity activity) {
        // A second call keeps the first dialog, even when it is given another activity.
        if (this.dialog != null) {
            return;
        }
        // Inflated with a null parent, so the root's layout params are dropped.
        View view = activity.getLayoutInflater().inflate(LayoutResources.dialog_layout_progress, null);
        this.messageView = view.findViewById(ViewIds.message);
        this.progressBar = view.findViewById(ViewIds.progress_horizontal);
        AppCompatDialog dialog = new AppCompatDialog(activity);
        dialog.setContentView(view);
        // Neither back nor an outside touch closes it, so the code that opened it has to close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // A transparent window background lets only the layout's own background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        this.dialog = dialog;
    }

    // done of total, e.g. 3 of 10 fills the bar to 3/10; called on the main thread.
    public void updateProgress(int done, int total) {
        ProgressBar bar = this.progressBar;
        // Until show has run there is no bar, so progress updates are ignored.
        if (bar == null) {
            return;
        }
        bar.setVisibility(View.VISIBLE);
        // Max is set before progress so the progress isn't clamped to an older, smaller max. The
        // max is at least 1, so 0 of 0 shows an empty bar instead of an invalid max.
        bar.setMax(Math.max(total, 1));
        bar.setProgress(done);
    }
}
