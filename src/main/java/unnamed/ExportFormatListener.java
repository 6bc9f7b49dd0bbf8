package unnamed;

import android.content.DialogInterface;

import com.camera.scanner.pdfscanner.activity.SuperActivity;
import com.camera.scanner.pdfscanner.model.FileItem;

import java.util.ArrayList;

/** The export-format dialog of a document (BaseFragment.exportFile): a row picks, OK exports. */
public final class ExportFormatListener implements DialogInterface.OnClickListener {
    public final SuperActivity activity;
    public final FileItem item;
    /** 0: PDF, 1: images. */
    public int format;

    public ExportFormatListener(SuperActivity activity, FileItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which >= 0) {
            format = which;
        } else if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.startExportTask(item.getFile(), new ArrayList<>(item.paths), format == 0);
        }
    }
}
