/*
 * Sets the shared picker list to read the external audio table with id, path, size, date-added and
 * duration columns, scanned as task kind 7.
 */
package unnamed;

import android.content.Context;
import android.provider.MediaStore;

import java.util.concurrent.Executor;

/**
 * Music from MediaStore with its duration, grouped by parent folder (RunnableTask kind 7).
 */
public final class MusicPickerAdapter extends PickerListAdapter {

    public MusicPickerAdapter(Context context, Executor executor) {
        super(context, executor, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "_size",
                "date_added", "duration"}, 7);
    }
}
