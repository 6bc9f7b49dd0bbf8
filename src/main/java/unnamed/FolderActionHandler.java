package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.camera.scanner.pdfscanner.model.FileItem;

import java.io.File;

/**
 * The menu of a folder or scanned document of a fragment's list: rename it, or delete it with its
 * pages (ObjectArgRunnable kind 26, which then refreshes the fragment).
 */
public final class FolderActionHandler {
    public final BaseFragment fragment;

    public FolderActionHandler(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemAction(final FileItem item, final int position) {
        final Activity activity = this.fragment.activity;
        if (item == null || !WorkUtils.isAlive(activity)) {
            return;
        }
        CharSequence[] actions = {activity.getString(StringResources.menu_rename), activity.getString(StringResources.menu_delete)};
        new AlertDialog.Builder(activity)
                .setTitle(item.getName())
                .setItems(actions, (dialog, which) -> {
                    if (which == 0) {
                        rename(activity, item);
                    } else {
                        confirmDelete(activity, item);
                    }
                })
                .show();
    }

    public void rename(Activity activity, final FileItem item) {
        View view = activity.getLayoutInflater().inflate(LayoutResources.dialog_layout_rename, null);
        final EditText editText = view.findViewById(ViewIds.edit_text);
        editText.setText(item.getName());
        editText.selectAll();
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(StringResources.menu_rename) + '?')
                .setView(view)
                .setNegativeButton(StringResources.dialog_button_cancel, null)
                .setPositiveButton(StringResources.dialog_button_ok, (dialog, which) -> {
                    String name = editText.getText().toString().trim();
                    File from = item.getFile();
                    if (!TextUtils.isEmpty(name) && name.indexOf('/') < 0 && from.exists()) {
                        File to = new File(from.getParentFile(), name);
                        if (!to.exists() && from.renameTo(to)) {
                            this.fragment.refresh();
                        }
                    }
                })
                .show();
    }

    public void confirmDelete(Activity activity, final FileItem item) {
        new AlertDialog.Builder(activity)
                .setTitle(item.getName())
                .setMessage(StringResources.dialog_message_delete_permanently)
                .setNegativeButton(StringResources.dialog_button_cancel, null)
                .setPositiveButton(StringResources.dialog_button_delete,
                        (dialog, which) -> new Thread(new ObjectArgRunnable(26, this.fragment, item)).start())
                .show();
    }
}
