/*
 * One object serves as both the document screen's data observer and its popup-menu listener, and
 * works on the activity's adapter in both roles. Events redraw the grid or update the empty view.
 * Menu items start a picker, print, the properties dialog, selection or sharing, and each returns
 * true when handled.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import com.camera.scanner.pdfscanner.activity.ScannedActivity;

import java.text.DateFormat;
import java.util.Date;

/**
 * The document screen's view-model events (4: pages changed, 5: page count changed) and its
 * more-menu: import a PDF's pages, print, properties, select all, share all.
 */
public final class ScannedListener implements DataObserver, PopupMenu.OnMenuItemClickListener {
    public final ScannedActivity activity;

    public ScannedListener(ScannedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPdfItemsLoaded(Object data) {
        ScannedFileList adapter = activity.adapter;
        // Anything other than an Integer event is ignored, as are events that come before the
        // adapter exists or after the activity stops being usable.
        if (!(data instanceof Integer) || adapter == null || !PermissionChecker.isUsable(activity)) {
            return;
        }
        int event = (Integer) data;
        if (event == 4) {
            adapter.notifyChanged();
        } else if (event == 5) {
            // This only updates the empty view from the current page count; no cells are redrawn.
            activity.setVisibilitySafe(adapter.getPageCount() == 0 ? View.VISIBLE : View.GONE, activity.emptyView);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        ScannedFileList adapter = activity.adapter;
        if (id == ViewIds.action_import) {
            // The pages of the picked PDF come back through onActivityResult (9003).
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("application/pdf");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            activity.lastPath = null;
            try {
                // With no app able to pick a PDF the start throws, and the failure is swallowed;
                // the menu item still counts as handled.
                activity.startActivityForResult(intent, 9003);
            } catch (Throwable ignored) {
            }
        } else if (id == ViewIds.action_print) {
            if (adapter != null && ListUtils.isNotEmpty(adapter.paths)) {
                PagePrinter.print(activity, activity.folder.getName(), adapter.paths);
            }
        } else if (id == ViewIds.action_properties) {
            showProperties();
        } else if (id == ViewIds.action_select) {
            if (adapter != null && adapter.getPageCount() > 0) {
                // Select-all turns reordering off, enters selection mode and checks a copy of
                // every path, then shows the selection menu with the count.
                adapter.setReorderEnabled(false);
                adapter.selectionMode = true;
                adapter.checkedItems.clear();
                adapter.checkedItems.addAll(adapter.paths);
                adapter.notifyChanged();
                activity.setMenuVisibility(true);
                activity.setCheckedCount(adapter.checkedItems.size());
            }
        } else if (id == ViewIds.action_share) {
            if (adapter != null && ListUtils.isNotEmpty(adapter.paths)) {
                ShareHelper.shareFiles(activity, activity.getString(StringResources.menu_share), adapter.paths);
            }
        } else {
            // Unknown ids return false so other handlers can take them.
            return false;
        }
        return true;
    }

    public void showProperties() {
        int pages = activity.adapter == null ? 0 : activity.adapter.getPageCount();
        // The value shown as the creation time is the folder's last-modified time.
        String created = DateFormat.getDateTimeInstance().format(new Date(activity.folder.lastModified()));
        String message = activity.getString(StringResources.properties_name) + ": " + activity.folder.getName() + "\n"
                + activity.getString(StringResources.properties_path) + ": " + activity.folder.getPath() + "\n"
                + activity.getString(StringResources.properties_created) + ": " + created + "\n"
                + activity.getString(StringResources.properties_pages, pages);
        new AlertDialog.Builder(activity)
                .setTitle(activity.folder.getName())
                .setMessage(message)
                .setPositiveButton(StringResources.dialog_button_ok, null)
                .show();
    }
}
