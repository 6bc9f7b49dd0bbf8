/*
 * Turns cursor rows into MediaItems grouped by folder id, on a worker thread. Column reads go
 * through columnIndex, so a missing column or a null cursor gives -1 and then null or 0 instead of
 * an exception. publish posts each batch to the main thread, or starts the cancel task once the
 * picker activity is invalid. finish closes the cursor and posts a snapshot of the folders, in the
 * order they were first seen, to adapter.onFoldersLoaded.
 */
package unnamed;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.mediapicker.activity.MediaPickerActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Reads media rows from a cursor (RunnableTask kinds 7, 9, 10) on the picker's pool. Items reach
 * the screen in batches through callback.showMedia; the albums, "_all_" first, reach the folder
 * list when the scan ends.
 */
public abstract class MediaLoader {
    public Cursor cursor;
    /**
     * The LinkedHashMap keeps folders in first-seen order; the first row of a folder fixes its
     * name.
     */
    public final LinkedHashMap<String, FolderItem> items = new LinkedHashMap<>();
    public final PickerListAdapter adapter;
    public final Delegate callback;
    public final String allAlbumName;
    /**
     * Bound to the main looper, so the results below are delivered on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MediaLoader(PickerListAdapter adapter, Delegate callback, String allAlbumName) {
        this.adapter = adapter;
        this.callback = callback;
        this.allAlbumName = allAlbumName;
    }

    public final int columnIndex(String column) {
        try {
            return cursor.getColumnIndex(column);
        } catch (Throwable th) {
            return -1;
        }
    }

    public final String getString(String column) {
        int index = columnIndex(column);
        return index > -1 ? cursor.getString(index) : null;
    }

    public final long getLong(String column) {
        int index = columnIndex(column);
        // Example: with no duration column, every item gets 0, which the music list shows as n/a.
        return index > -1 ? cursor.getLong(index) : 0L;
    }

    public final void addToFolder(String folderId, String folderName, long mediaId, String path, long size, long duration) {
        FolderItem folder = items.get(folderId);
        if (folder == null) {
            folder = new FolderItem(folderId, folderName);
            items.put(folderId, folder);
        }
        folder.items.add(new MediaItem(mediaId, duration, size, path));
    }

    /**
     * Hands a batch to the screen. Once the picker is gone, the scan is cancelled (kind 8) instead.
     */
    public final void publish(ArrayList list) {
        // The check runs on the loader's thread when publish is called; the posted showMedia call
        // does not check again.
        if (ListUtils.isInvalid((MediaPickerActivity) callback.target)) {
            new RunnableTask(this, 8).run();
            return;
        }
        handler.post(() -> callback.showMedia(list));
    }

    public void finish() {
        try {
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable th) {
        }
        // The copy is taken before posting, so rows added later do not reach the adapter.
        ArrayList<FolderItem> folders = new ArrayList<>(items.values());
        handler.post(() -> adapter.onFoldersLoaded(folders));
    }
}
