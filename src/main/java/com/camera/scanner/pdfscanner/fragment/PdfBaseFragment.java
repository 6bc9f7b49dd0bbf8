/*
 * Runs the actions picked from a file's menu dialog (share, rename, delete and show details) on
 * the item stored in selectedItem and its list index in selectedPosition, both of which must be
 * set before onClick fires. Share passes the item's path to SuperActivity.shareFile. Rename and
 * delete build AlertDialogs whose listeners receive the item and position captured at click time.
 * Details fills a dialog with one label/value row per property.
 */
package com.camera.scanner.pdfscanner.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.camera.scanner.pdfscanner.activity.SuperActivity;
import com.camera.scanner.pdfscanner.model.PdfItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AdItem;
import unnamed.BaseFragment;
import unnamed.DeleteConfirmListener;
import unnamed.DialogButtonListener;
import unnamed.DialogShowListener;
import unnamed.FileUtils;
import unnamed.LayoutResources;
import unnamed.StringResources;
import unnamed.TextChangeWatcher;
import unnamed.ViewDismissListener;
import unnamed.ViewIds;
import unnamed.ViewRunnable;

public class PdfBaseFragment extends BaseFragment {
    public static final int INITIAL_COUNT;
    /**
     * Set by the caller before the menu dialog is shown; onClick reads it without a null check.
     */
    public PdfItem selectedItem;
    public int selectedPosition;
    public Button button;
    public boolean isDirty = false;

    static {
        INITIAL_COUNT = 0;
    }

    @Override
    public final void onClick(DialogFragment menuItem, View itemView) {
        int id = itemView.getId();
        if (id == ViewIds.btn_share) {
            SuperActivity.shareFile(activity, selectedItem.getPath());
        } else if (id == ViewIds.btn_rename) {
            // Copied into locals so the dialog's listeners keep this item and position even if the
            // fields are changed before the user confirms.
            PdfItem pdfItem = this.selectedItem;
            int position = this.selectedPosition;
            View dialogView = activity.getLayoutInflater().inflate(LayoutResources.dialog_layout_rename, null);
            final EditText editText = dialogView.findViewById(ViewIds.edit_text);
            // Base name: the file name without directory and extension
            String fileName = pdfItem.getFileName();
            String[] values = FileUtils.VALUES;
            String baseName;
            if (TextUtils.isEmpty(fileName)) {
                baseName = null;
            } else {
                // Keeps only the text after the last '/' or '\\', so "scans/report.v2.pdf" becomes
                // "report.v2.pdf".
                baseName = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
            }
            if (TextUtils.isEmpty(baseName)) {
                baseName = null;
            } else {
                // The last dot is used, so "report.v2.pdf" is cut to "report.v2" and a name with
                // no dot is kept whole.
                int dot = baseName.lastIndexOf('.');
                if (Math.max(baseName.lastIndexOf('/'), baseName.lastIndexOf('\\')) > dot) {
                    dot = -1;
                }
                if (dot != -1) {
                    baseName = baseName.substring(0, dot);
                }
            }
            // Extension: text after the last dot, if that dot follows the last path separator
            String path = pdfItem.getFileName();
            String extension = "";
            if (!TextUtils.isEmpty(path)) {
                int dot = path.lastIndexOf('.');
                // The dot must come after every separator, so "a.b/c" (dot at 1, separator at 3)
                // gets no extension, while "report.v2.pdf" gives "pdf" and "notes" gives "".
                if (Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) <= dot && dot >= 0) {
                    extension = path.substring(dot + 1);
                }
            }
            editText.setText(baseName);
            // Only the base name is shown and pre-selected, so typing replaces it while the
            // extension stays out of the field.
            editText.selectAll();
            editText.addTextChangedListener(new TextChangeWatcher(this, 2));
            // The positive button's listener receives the field, the split-off extension and the
            // captured item and position; pressing the negative button just dismisses.
            Dialog dialog = new AlertDialog.Builder(activity).setNegativeButton(StringResources.dialog_button_exit, null).setTitle(getString(StringResources.menu_rename) + '?').setView(dialogView).setOnDismissListener(new ViewDismissListener(editText, 2)).setPositiveButton(StringResources.dialog_button_ok, new DialogButtonListener(this, editText, extension, pdfItem, position, 1)).create();
            dialog.setOnShowListener(new DialogShowListener(this, 1));
            // Posted before show() but runs 250 ms later, so it acts on the field after the dialog
            // has been shown.
            editText.postDelayed(new ViewRunnable(editText, 6), 250L);
            dialog.show();
        } else if (id == ViewIds.btn_delete) {
            PdfItem pdfItem = selectedItem;
            int position = selectedPosition;
            new AlertDialog.Builder(activity).setTitle(pdfItem.getFileName()).setMessage(StringResources.dialog_message_delete_permanently).setNegativeButton(StringResources.dialog_button_exit, null).setPositiveButton(StringResources.dialog_button_delete, new DeleteConfirmListener(this, pdfItem, position)).show();
        } else if (id == ViewIds.btn_details) {
            PdfItem pdfItem = selectedItem;
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View detailsView = layoutInflater.inflate(LayoutResources.dialog_layout_pdf_details, null);
            LinearLayout linearLayout = detailsView.findViewById(ViewIds.child_view);
            int[] labelIds = {StringResources.properties_name, StringResources.properties_path, StringResources.properties_size, StringResources.properties_created};
            // Entries line up by index with labelIds; the time is lastModified formatted in the
            // device's default locale.
            String[] texts = {pdfItem.getFileName(), pdfItem.getPath(), pdfItem.formatSize(), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(new Date(pdfItem.lastModified))};
            for (int i = 0; i < 4; i++) {
                // Inflated against the container for its layout params but not attached, then
                // added once by addView below.
                View row = layoutInflater.inflate(LayoutResources.simple_pdf_properties_item, linearLayout, false);
                ((TextView) row.findViewById(ViewIds.text)).setText(activity.getString(labelIds[i]));
                ((TextView) row.findViewById(ViewIds.text2)).setText(texts[i]);
                linearLayout.addView(row);
            }
            new AlertDialog.Builder(activity).setTitle(pdfItem.getFileName()).setView(detailsView).setPositiveButton(StringResources.dialog_button_ok, null).show();
        }
    }


    /**
     * A PdfItem whose superclass constructor receives null, also carrying the AdItem interface.
     */
    public class AdItemExtra extends PdfItem implements AdItem {
        protected AdItemExtra() {
            super(null);
        }
    }
}
