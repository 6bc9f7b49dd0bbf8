/*
 * Click handler for the demo activity that builds a picker request, fills its extras according to
 * option and launches it. Option 0 asks for one item with the camera shown and starts for result
 * code 1001 once storage access is settled; option 1 starts SingleResultActivity with up to six
 * items; any other value starts MultiResultActivity with up to ten items and multi-selection
 * shown.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.mediapicker.demo.ExampleActivity;
import androidx.appcompat.mediapicker.demo.MultiResultActivity;
import androidx.appcompat.mediapicker.demo.SingleResultActivity;

public final class ExampleClickListener implements View.OnClickListener {

    public final int option;
    public final ExampleActivity activity;

    public ExampleClickListener(ExampleActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (option) {
            case 0: {
                PickerRequest request = new TypedPickerRequest(1);
                Bundle extras = request.extras;
                extras.putInt("COLUMN_COUNT", 4);
                extras.putInt("MAX_COUNT", 1);
                extras.putBoolean("SHOW_CAMERA", true);
                extras.putSerializable("FINISH_ACTIVITY", Boolean.FALSE);
                extras.putSerializable("SHOW_MULTI_SELECTED", Boolean.FALSE);
                extras.putStringArrayList("SELECTED_ITEMS", null);
                // Android 11+ 已拥有所有文件访问权限时直接打开
                boolean storageManager;
                // isExternalStorageManager exists only from API 30, and any throwable from it
                // counts as not granted, so older devices and failures fall through to the
                // permission checks.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        storageManager = Environment.isExternalStorageManager();
                    } catch (Throwable e) {
                        storageManager = false;
                    }
                } else {
                    storageManager = false;
                }
                if (storageManager) {
                    activity.startActivityForResult(request.createIntent(activity), 1001);
                } else {
                    String[] permissions = request.getPermissions();
                    // When hasPermissions accepts the requested permissions the picker opens
                    // directly, with the same request code as the storage-manager path.
                    if (PermissionUtils.hasPermissions(activity, permissions)) {
                        activity.startActivityForResult(request.createIntent(activity), 1001);
                    } else if (!PreferenceManager.getDefaultSharedPreferences(activity).contains("firstRequestPermission")
                            || PermissionRequester.shouldShowRationale(activity, permissions)) {
                        // Permissions are requested with code 9009 when no firstRequestPermission
                        // key is stored in the default preferences yet, or when
                        // PermissionRequester.shouldShowRationale returns true.
                        PermissionRequester.request(activity, permissions, 9009);
                    } else {
                        // Otherwise the key exists and no rationale is due, so instead of asking
                        // again PickerRequest.openPermissionSettings is called.
                        PickerRequest.openPermissionSettings(activity);
                    }
                }
                break;
            }
            case 1: {
                PickerRequest request = new TypedPickerRequest(2);
                Bundle extras = request.extras;
                // 设置列数
                extras.putInt("COLUMN_COUNT", 3);
                extras.putInt("MAX_COUNT", 6);
                extras.putSerializable("FINISH_ACTIVITY", Boolean.FALSE);
                request.start(activity, SingleResultActivity.class);
                break;
            }
            default: {
                PickerRequest request = new TypedPickerRequest(0);
                Bundle extras = request.extras;
                extras.putInt("MAX_COUNT", 10);
                extras.putSerializable("FINISH_ACTIVITY", Boolean.FALSE);
                extras.putSerializable("SHOW_MULTI_SELECTED", Boolean.TRUE);
                extras.putStringArrayList("SELECTED_ITEMS", null);
                request.start(activity, MultiResultActivity.class);
                break;
            }
        }
    }

}
