/*
 * Wraps android.app.AlertDialog with a Builder that configures a single dialog instance as it goes
 * instead of collecting settings. Each setter applies to that dialog at once and returns the
 * builder for chaining. create and show hand out the same instance. The static dismiss helper
 * closes any dialog, but only when it is showing.
 */
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The framework's alert dialog, built by its own Builder.
 */
public class WeakAlertDialog extends AlertDialog {

    protected WeakAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Dismisses the dialog if it is showing; errors (a window already gone) are swallowed. */
    public static void dismiss(Dialog dialog) {
        // A null dialog, or one never shown, is passed over silently.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Throwable ignored) {
            }
        }
    }

    public static class Builder {
        /**
         * Made in the constructor, so every create or show call on one builder returns this same
         * dialog, not a new one.
         */
        private final WeakAlertDialog dialog;

        public Builder(Context context) {
            // Theme 0 makes AlertDialog use the default alert theme of the context.
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            dialog = new WeakAlertDialog(context, themeResId);
        }

        public Builder setTitle(int titleId) {
            dialog.setTitle(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setMessage(int messageId) {
            // Resolves the resource to text first, because the dialog's setMessage takes a
            // CharSequence.
            dialog.setMessage(dialog.getContext().getText(messageId));
            return this;
        }

        public Builder setView(View view) {
            // This and setSingleChoiceItems both set the dialog's custom view, so whichever is
            // called later replaces the other.
            dialog.setView(view);
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, final DialogInterface.OnClickListener listener) {
            ListView list = new ListView(dialog.getContext());
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setAdapter(new ArrayAdapter<>(dialog.getContext(), android.R.layout.simple_list_item_single_choice, items));
            // Checks the start row; e.g. checkedItem 2 checks the third row.
            list.setItemChecked(checkedItem, true);
            // Reports the tapped row's position as the which argument with this dialog; the dialog
            // stays open after the tap.
            list.setOnItemClickListener((parent, view, position, id) -> listener.onClick(dialog, position));
            dialog.setView(list);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, dialog.getContext().getText(textId), listener);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, dialog.getContext().getText(textId), listener);
            return this;
        }

        public WeakAlertDialog create() {
            // Returns the dialog without showing it.
            return dialog;
        }

        public WeakAlertDialog show() {
            // Shows and returns the same instance that create would give.
            dialog.show();
            return dialog;
        }
    }
}
