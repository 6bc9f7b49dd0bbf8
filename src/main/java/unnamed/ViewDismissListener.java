package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Kind 2: when a dialog with an input closes, the keyboard of that input goes away.
 */
public final class ViewDismissListener implements DialogInterface.OnDismissListener {
    public final View view;
    public final int kind;

    public ViewDismissListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            InputMethodManager manager = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
        } catch (Throwable ignored) {
        }
    }
}
