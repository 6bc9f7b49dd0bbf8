/*
 * Routes picker clicks by kind, casting target, arg1 and arg2 to the types that kind expects, so a
 * listener built with the wrong objects fails with a ClassCastException on click. Kind 1 either
 * toggles the skip box or records the tapped option id on the activity and runs it. Every other
 * kind updates the adapter's selection for the tapped check box.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;

import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.mediapicker.activity.MediaPickerActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Clicks in the picker. Kind 1: the "open from" dialog (MediaPickerActivity, skip box, dialog).
 * Kind 4: a photo's check box, kind 5: a video's check box (adapter, MediaItem, holder).
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public OptionClickListener(int kind, Object target, Object arg1, Object arg2) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                MediaPickerActivity activity = (MediaPickerActivity) target;
                CheckedTextView skipView = (CheckedTextView) arg1;
                int id = view.getId();
                // The skip box only flips its check state, and the dialog stays open for a real
                // choice.
                if (id == ViewRes.mp_skip) {
                    skipView.toggle();
                    return;
                }
                // With the skip box checked the choice is kept, and the more-pick button then
                // runs it without the dialog.
                activity.pendingActionId = id;
                ((WeakAlertDialog) arg2).dismiss();
                // The id is stored before openFromOptions is called and cleared after it. With the
                // box unchecked, pendingActionId is therefore 0 again once this returns.
                activity.openFromOptions();
                if (!skipView.isChecked()) {
                    activity.pendingActionId = 0;
                }
                return;
            }
            case 4: {
                MediaAdapter adapter = (MediaAdapter) target;
                adapter.selectItem((CheckBox) view, (MediaItem) arg1);
                // Only the photo kind calls updateSelection between selecting the item and
                // onCheckClicked.
                adapter.updateSelection();
                adapter.onCheckClicked((RecyclerView.ViewHolder) arg2);
                return;
            }
            // Any kind other than 1 and 4 lands here, the video check box (kind 5) among them.
            default: {
                MediaAdapter adapter = (MediaAdapter) target;
                adapter.selectItem((CheckBox) view, (MediaItem) arg1);
                adapter.onCheckClicked((RecyclerView.ViewHolder) arg2);
            }
        }
    }
}
