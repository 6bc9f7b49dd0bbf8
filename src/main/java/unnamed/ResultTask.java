/*
 * Ends a picker activity with its result when the task executes. Types 0 and 1 pass a list to
 * MediaPickerActivity.finishWithResult, and any other type returns a File Uri as an OK (-1) result
 * from OptionPickerActivity. The activity and data must match the type, or the casts in execute
 * fail.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppOpenAdActivity;
import androidx.appcompat.mediapicker.activity.MediaPickerActivity;
import androidx.appcompat.mediapicker.activity.OptionPickerActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

// Task that delivers picker results to its activity

public final class ResultTask extends CleverAdTask {
    public final int type;
    public final AppOpenAdActivity activity;
    public final Serializable data;

    public ResultTask(AppOpenAdActivity activity, Serializable data, int type) {
        super(activity);
        this.type = type;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void execute(AdType adType) {
        int type = this.type;
        Serializable serializable = this.data;
        AppOpenAdActivity activity = this.activity;
        boolean single = true;
        // For every type except 0, execute acts only if PermissionUtils.isGranted passes for the
        // activity; otherwise it returns and leaves the activity open.
        if (type != 0) {
            if (type != 1) {
                OptionPickerActivity optionPickerActivity = (OptionPickerActivity) activity;
                if (PermissionUtils.isGranted(optionPickerActivity)) {
                    Intent intent = new Intent();
                    intent.setData(Uri.fromFile((File) serializable));
                    optionPickerActivity.setResult(-1, intent);
                    optionPickerActivity.finish();
                    return;
                }
                return;
            }
            MediaPickerActivity mediaPickerActivity = (MediaPickerActivity) activity;
            if (PermissionUtils.isGranted(mediaPickerActivity)) {
                mediaPickerActivity.finishWithResult((ArrayList) serializable, true);
                return;
            }
            return;
        }
        MediaPickerActivity mediaPickerActivity2 = (MediaPickerActivity) activity;
        ArrayList arrayList = (ArrayList) serializable;
        // The flag passed on is true only for a one-item list, so an empty list counts as not
        // single.
        if (arrayList.size() != 1) {
            single = false;
        }
        mediaPickerActivity2.finishWithResult(arrayList, single);
    }
}
