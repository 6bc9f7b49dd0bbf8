package unnamed;

import android.app.Dialog;
import android.view.View;

import com.camera.scanner.pdfscanner.activity.SuperActivity;

import java.io.File;
import java.util.ArrayList;

/** Share button of the export-complete dialog: the PDF, or the exported images. */
public final class ShareListener implements View.OnClickListener {
    /**
     * The activity is used both to start the share and to look up the chooser title passed to
     * ShareHelper.shareFiles.
     */
    public final SuperActivity activity;
    public final Dialog dialog;
    public final boolean isPdf;
    public final File file;
    public final ArrayList pages;

    public ShareListener(SuperActivity activity, Dialog dialog, boolean isPdf, File file, ArrayList pages) {
        this.activity = activity;
        this.dialog = dialog;
        this.isPdf = isPdf;
        this.file = file;
        this.pages = pages;
    }

    @Override
    public void onClick(View v) {
        try {
            // The dialog is dismissed before any share starts. A failure while dismissing is
            // swallowed, so the share still goes ahead.
            dialog.dismiss();
        } catch (Throwable ignored) {
        }
        // isPdf shares the single file by its path. Otherwise the pages list is shared, and
        // nothing at all happens when that list is null or empty.
        if (isPdf) {
            SuperActivity.shareFile(activity, file.getPath());
        } else if (ListUtils.isNotEmpty(pages)) {
            ShareHelper.shareFiles(activity, activity.getString(StringResources.menu_share), pages);
        }
    }
}
