/*
 * Collects the picker's options in a Bundle, which createIntent copies into an Intent for
 * MediaPickerActivity. The media type is fixed at construction and also decides which read
 * permission to ask for. start adds the result activity class and launches the picker.
 * openPermissionSettings sends the user to the app's system settings page.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.mediapicker.activity.MediaPickerActivity;

/**
 * Builds the Intent that starts MediaPickerActivity: MEDIA_TYPES plus the extras the caller puts.
 */
public class PickerRequest {
    public final Bundle extras = new Bundle();
    public final int mediaType;

    public PickerRequest(int mediaType) {
        this.mediaType = mediaType;
        extras.putInt("MEDIA_TYPES", mediaType);
    }

    // What the picker needs to read its media type.
    public String[] getPermissions() {
        // From API 33, reading media needs a permission per type: 2 maps to video, 3 to audio, and
        // every other value to images. Older releases use the single external-storage read
        // permission.
        if (Build.VERSION.SDK_INT >= 33) {
            if (mediaType == 2) {
                return new String[]{"android.permission.READ_MEDIA_VIDEO"};
            }
            if (mediaType == 3) {
                return new String[]{"android.permission.READ_MEDIA_AUDIO"};
            }
            return new String[]{"android.permission.READ_MEDIA_IMAGES"};
        }
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, MediaPickerActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Starts the picker; whatever it picks, one item or several, goes on to resultClass.
     */
    public void start(Activity activity, Class resultClass) {
        // The class is added just before launch, so a repeated start with another class replaces
        // both entries.
        extras.putSerializable("CLASS_NAME_1", resultClass);
        extras.putSerializable("CLASS_NAME_2", resultClass);
        activity.startActivity(createIntent(activity));
    }

    public static void openPermissionSettings(Activity activity) {
        // The package Uri selects this app's own details page in the system settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // If no screen can handle the intent, the failure is ignored and nothing opens.
        try {
            activity.startActivity(intent);
        } catch (Throwable th) {
        }
    }
}
