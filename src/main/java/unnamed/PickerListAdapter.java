/*
 * Base for the picker's per-media-type sources. Subclasses fix the content Uri, the column
 * projection and the task kind, and setDelegate launches a CursorMediaLoader on the executor. The
 * loader is handed this adapter, and the folder list it builds comes back through onFoldersLoaded.
 * That method passes the list to the MediaPickerActivity held by the delegate.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.appcompat.mediapicker.activity.MediaPickerActivity;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * The picker's data source for one media type: setDelegate starts the scan on the executor with
 * the RunnableTask kind of that type.
 */
public abstract class PickerListAdapter {
    public final Context context;
    public final Executor executor;
    public Runnable task;
    public Delegate delegate;
    private final Uri uri;
    private final String[] projection;
    private final int kind;

    public PickerListAdapter(Context context, Executor executor, Uri uri, String[] projection, int kind) {
        this.context = context;
        this.executor = executor;
        this.uri = uri;
        this.projection = projection;
        this.kind = kind;
    }

    public final void setDelegate(Delegate delegate) {
        this.delegate = delegate;
        // The label is read here, on the calling thread, and passed to the loader as allAlbumName.
        String allAlbumName = context.getString(R.string.mp_text_recently);
        // The task is both kept in a field and executed; each call to setDelegate starts a fresh
        // scan.
        task = () -> new RunnableTask(new CursorMediaLoader(context, this, delegate, allAlbumName, uri, projection), kind).run();
        executor.execute(task);
    }

    public final void onFoldersLoaded(ArrayList<FolderItem> folders) {
        // delegate.target is cast to MediaPickerActivity. Folders that arrive before its
        // folderAdapter exists are dropped.
        MediaPickerActivity activity = (MediaPickerActivity) delegate.target;
        if (activity.folderAdapter != null) {
            activity.folderAdapter.setFolders(folders);
        }
    }
}
