package unnamed;

import android.content.Context;
import android.provider.MediaStore;

import java.util.concurrent.Executor;

/**
 * Videos from MediaStore with their duration, grouped by bucket (RunnableTask kind 10).
 */
public final class VideoPickerAdapter extends PickerListAdapter {

    public VideoPickerAdapter(Context context, Executor executor) {
        super(context, executor, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "_size",
                "date_added", "duration", "bucket_id", "bucket_display_name"}, 10);
    }
}
