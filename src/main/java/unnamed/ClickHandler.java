/*
 * Dispatches a view click by kind; only kind 3 does anything, and other kinds ignore the click.
 */
package unnamed;

import android.view.View;

/** Click handler by kind. 3: a button of AdjustFilterDialog closes it, remembering which one. */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 3) {
            AdjustFilterDialog dialog = (AdjustFilterDialog) target;
            // The id is stored before dismiss, so it is already set when the dialog's dismissal
            // runs.
            dialog.pendingButtonId = v.getId();
            dialog.dismiss();
        }
    }
}
