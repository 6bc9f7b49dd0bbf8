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

    public ResultTask(AppOpenAdActivity cleverAdActivity, Serializable serializable, int type) {
        super(cleverAdActivity);
        this.type = type;
        this.activity = cleverAdActivity;
        this.data = serializable;
    }

    @Override
    public final void execute(AdType adType) {
        int type = this.type;
        Serializable serializable = this.data;
        AppOpenAdActivity cleverAdActivity = this.activity;
        boolean single = true;
        if (type != 0) {
            if (type != 1) {
                OptionPickerActivity optionPickerActivity = (OptionPickerActivity) cleverAdActivity;
                if (PermissionUtils.isGranted(optionPickerActivity)) {
                    Intent intent = new Intent();
                    intent.setData(Uri.fromFile((File) serializable));
                    optionPickerActivity.setResult(-1, intent);
                    optionPickerActivity.finish();
                    return;
                }
                return;
            }
            MediaPickerActivity mediaPickerActivity = (MediaPickerActivity) cleverAdActivity;
            if (PermissionUtils.isGranted(mediaPickerActivity)) {
                mediaPickerActivity.finishWithResult((ArrayList) serializable, true);
                return;
            }
            return;
        }
        MediaPickerActivity mediaPickerActivity2 = (MediaPickerActivity) cleverAdActivity;
        ArrayList arrayList = (ArrayList) serializable;
        if (arrayList.size() != 1) {
            single = false;
        }
        mediaPickerActivity2.finishWithResult(arrayList, single);
    }
}
