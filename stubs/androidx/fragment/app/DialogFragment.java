// Stand-in for AndroidX's DialogFragment: a fragment shown in its own Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    Dialog dialog;

    public DialogFragment() {
    }

    public void show(FragmentManager manager, String tag) {
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.doAddOp(0, this, tag, 1);
        transaction.commit();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        removeFromManager();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog with no theme, where AndroidX passes getTheme().
        return new Dialog(requireActivity());
    }

    public void onDismiss(DialogInterface dialog) {
        removeFromManager();
    }

    private void removeFromManager() {
        if (addedToManager && hostManager != null) {
            BackStackRecord transaction = new BackStackRecord(hostManager);
            transaction.remove(this);
            transaction.commit();
        }
    }

    @Override
    void afterViewCreated() {
        Dialog shown = onCreateDialog(null);
        dialog = shown;
        if (fragmentView != null) {
            shown.setContentView(fragmentView);
        }
        shown.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                DialogFragment.this.onDismiss(d);
            }
        });
        shown.show();
    }

    @Override
    void beforeViewDestroyed() {
        Dialog shown = dialog;
        dialog = null;
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
    }
}
