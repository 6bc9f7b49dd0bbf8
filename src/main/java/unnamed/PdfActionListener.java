/*
 * One object serves the PDFView as load and draw listener and the more menu as click listener, all
 * acting on the same reader activity. Every load outcome first clears the loading state, then
 * either records the page count or picks a response by the error's type. Print and properties both
 * resolve the shown document through documentUri, so they work for local files, downloaded links
 * and content Uris alike. Print also needs the page count recorded on load.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.print.PrintManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.android.pdfviewer.listener.OnDrawListener;
import com.android.pdfviewer.listener.OnLoadCompleteListener;
import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;
import com.shockwave.pdfium.PdfPasswordException;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The reader's load listener (ends the loading state; a protected document asks for its password,
 * any other failure shows the corrupted dialog), its draw listener, and its more-menu listener
 * (share, print, properties).
 */
public final class PdfActionListener implements OnLoadCompleteListener, OnDrawListener,
        PopupMenu.OnMenuItemClickListener {
    public final PDFReaderActivity activity;

    public PdfActionListener(PDFReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadComplete(int nbPages) {
        // Runs on success as well as failure, so the loading state ends in both outcomes.
        endLoading();
        // print checks this value and does nothing while it is not positive.
        activity.pageCount = nbPages;
    }

    @Override
    public void loadError(Throwable t) {
        endLoading();
        // No dialog or toast is shown once ListUtils.isInvalid reports the activity unusable.
        if (ListUtils.isInvalid(activity)) {
            return;
        }
        // Password errors are checked first, then missing files; any other error counts as a
        // damaged document.
        if (t instanceof PdfPasswordException) {
            activity.showPasswordDialog();
        } else if (t instanceof FileNotFoundException) {
            // An address that leads to no file ends as a missing file from the list does.
            ToastUtils.showToast(StringResources.toast_file_not_found, activity);
            activity.finish();
        } else {
            activity.showCorruptedDialog();
        }
    }

    private void endLoading() {
        // Clears the flag, closes the loading dialog and hides logo1, in that order, on every load
        // outcome.
        activity.isLoading = false;
        activity.dismissLoading();
        activity.setVisibilitySafe(View.GONE, activity.findCachedView(ViewIds.logo1));
    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
        // The reader draws nothing over the pages.
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == ViewIds.action_share) {
            // Share reuses the activity's own click handling by passing it the share button; if
            // that view is absent the item is still reported as handled.
            View share = activity.findCachedView(ViewIds.btn_share);
            if (share != null) {
                activity.onClick(share);
            }
            return true;
        } else if (id == ViewIds.action_print) {
            print();
            return true;
        } else if (id == ViewIds.action_properties) {
            showProperties();
            return true;
        }
        // Unknown ids return false, so the menu can pass them to other handling.
        return false;
    }

    /** The shown document as a Uri the content resolver opens: its file, the downloaded copy, or the given Uri. */
    private Uri documentUri() {
        if (activity.pdfItem != null && !activity.hasUri()) {
            return Uri.fromFile(new File(activity.pdfItem.getPath()));
        }
        // For http(s) sources loadCallback.primary holds the downloaded copy's path; "http" as
        // prefix also matches https, and an empty path falls back to the original fileUri.
        String downloaded = (String) activity.loadCallback.primary;
        if (TextHelper.startsWith(activity.scheme, "http") && !TextUtils.isEmpty(downloaded)) {
            return Uri.fromFile(new File(downloaded));
        }
        return activity.fileUri;
    }

    private String title() {
        TextView title = (TextView) activity.findCachedView(ViewIds.text_title);
        // Falls back to the app name when the title view is absent.
        return title != null ? title.getText().toString() : activity.getString(StringResources.app_name);
    }

    private void print() {
        Uri uri = documentUri();
        // Nothing to print without a document or before a load has reported its pages.
        if (uri == null || activity.pageCount <= 0) {
            return;
        }
        try {
            PrintManager manager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
            // The job and the printed document both carry the title; PdfPrintAdapter reports the
            // recorded page count.
            manager.print(title(), new PdfPrintAdapter(activity, uri, title(), activity.pageCount), null);
        } catch (Throwable e) {
            // Any failure, including a missing print service, is shown as a missing file.
            ToastUtils.showToast(StringResources.toast_file_not_found, activity);
        }
    }

    private void showProperties() {
        Uri uri = documentUri();
        // The path shown is a file Uri's plain path, otherwise the original fileUri text when
        // present, else the resolved Uri's text, and empty when nothing resolved.
        String path = uri == null ? "" : "file".equals(uri.getScheme()) ? uri.getPath()
                : activity.fileUri != null ? activity.fileUri.toString() : uri.toString();
        String size = "-";
        try {
            // Size comes from the descriptor's stat size; any failure to open or read it leaves
            // "-".
            ParcelFileDescriptor fd = activity.getContentResolver().openFileDescriptor(uri, "r");
            size = Formatter.formatShortFileSize(activity, fd.getStatSize());
            fd.close();
        } catch (Throwable ignored) {
        }
        String created = activity.pdfView != null ? activity.pdfView.getCreationDate() : null;
        // A missing creation date shows "-", like an unknown size.
        created = created != null ? PDFReaderActivity.formatPdfDate(created) : "-";

        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(LayoutResources.dialog_layout_pdf_details, null);
        LinearLayout rows = (LinearLayout) layout.findViewById(ViewIds.child_view);
        // labels and values are parallel arrays: row i shows labels[i] beside values[i], so both
        // must keep the same order and length.
        int[] labels = { StringResources.properties_name, StringResources.properties_path,
                StringResources.properties_size, StringResources.properties_created };
        String[] values = { title(), path, size, created };
        for (int i = 0; i < labels.length; i++) {
            // Each row takes its layout params from rows but is attached by hand below.
            View row = inflater.inflate(LayoutResources.simple_pdf_properties_item, rows, false);
            ((TextView) row.findViewById(ViewIds.text)).setText(activity.getString(labels[i]));
            ((TextView) row.findViewById(ViewIds.text2)).setText(values[i]);
            rows.addView(row);
        }
        // OK with a null listener only closes the dialog.
        new AlertDialog.Builder(activity).setTitle(title()).setView(layout)
                .setPositiveButton(StringResources.dialog_button_ok, null).show();
    }
}
