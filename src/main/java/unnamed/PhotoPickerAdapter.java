/*
 * Configures the shared picker source for images: the external MediaStore images table, with id,
 * path, size, date-added and bucket columns, under task kind 9.
 */
package unnamed;

import android.content.Context;
import android.provider.MediaStore;

import java.util.concurrent.Executor;

/**
 * Photos from MediaStore, grouped by bucket (RunnableTask kind 9).
 */
public final class PhotoPickerAdapter extends PickerListAdapter {

    public PhotoPickerAdapter(Context context, Executor executor) {
        super(context, executor, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "_size",
                "date_added", "bucket_id", "bucket_display_name"}, 9);
    }
}
