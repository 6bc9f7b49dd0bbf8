package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Kind 6: the input takes the focus and its keyboard opens.
 */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            this.view.requestFocus();
            InputMethodManager manager = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT);
        } catch (Throwable ignored) {
        }
    }
}
