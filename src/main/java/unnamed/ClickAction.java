/*
 * Handles the two buttons of the audio picker toolbar. Kind 0 behaves like the back key, and every
 * other kind builds and shows the "open from" dialog. Each of the dialog's two options closes it
 * first and then starts a picker whose result reaches the activity under request code 1004 or
 * 1003.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.mediapicker.activity.AudioPickerActivity;
import androidx.appcompat.mediapicker.activity.OptionPickerActivity;

/**
 * The audio picker's toolbar. Kind 0: back. Kind 1: the "open from" dialog: files on the device
 * (OptionPickerActivity, request 1004) or another app (request 1003).
 */
public final class ClickAction implements View.OnClickListener {
    public final AudioPickerActivity activity;
    public final int kind;

    public ClickAction(AudioPickerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        // Inflated without a parent because the dialog supplies the container. The skip option is
        // hidden because this dialog offers only the two sources.
        View optionView = activity.getLayoutInflater().inflate(LayoutRes.mp_dialog_layout_option_picker, null, false);
        optionView.findViewById(ViewRes.mp_skip).setVisibility(View.GONE);
        // The dialog is built before the option listeners are attached, so each lambda can close
        // it.
        WeakAlertDialog dialog = new WeakAlertDialog.Builder(activity).setTitle(StringRes.mp_text_open_from)
                .setView(optionView).create();
        optionView.findViewById(ViewRes.mp_open_file).setOnClickListener(v -> {
            // The dialog is dismissed before the picker starts, so it isn't left open behind the
            // picker.
            dialog.dismiss();
            Intent intent = new Intent(activity, OptionPickerActivity.class);
            intent.putExtra("MEDIA_TYPES", 3);
            activity.startActivityForResult(intent, 1004);
        });
        optionView.findViewById(ViewRes.mp_open_storage).setOnClickListener(v -> {
            dialog.dismiss();
            try {
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI), 1003);
            } catch (Throwable th) {
                try {
                    // If the fallback also throws, the tap does nothing and no message is shown.
                    activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), 1003);
                } catch (Throwable th2) {
                }
            }
        });
        dialog.show();
    }
}
