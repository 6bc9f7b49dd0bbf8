/*
 * Renames a PDF when the rename dialog's OK button is pressed: the typed name is checked and the
 * file is moved within its folder. The same PdfItem is then updated in place, and the old row is
 * swapped for the new one on a background thread.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.camera.scanner.pdfscanner.fragment.PdfBaseFragment;
import com.camera.scanner.pdfscanner.model.PdfItem;

import java.io.File;

/**
 * Kind 1: the OK button of PdfBaseFragment's rename dialog. The typed name plus the kept
 * extension becomes the file's new name in the same folder; its pdf_table row moves with it.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final PdfBaseFragment fragment;
    public final EditText editText;
    public final String extension;
    public final PdfItem item;
    public final int position;
    public final int kind;

    public DialogButtonListener(PdfBaseFragment fragment, EditText editText, String extension, PdfItem item, int position, int kind) {
        this.fragment = fragment;
        this.editText = editText;
        this.extension = extension;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Trimmed, so "  scan " becomes "scan", and a name of spaces only counts as empty.
        String name = this.editText.getText().toString().trim();
        String oldPath = this.item.getPath();
        // An empty name, a name containing '/' (which would point into another folder) or an item
        // without a path leaves everything unchanged.
        if (TextUtils.isEmpty(name) || name.indexOf('/') >= 0 || TextUtils.isEmpty(oldPath)) {
            return;
        }
        File from = new File(oldPath);
        // For example, name "report" with extension "pdf" gives report.pdf in the original folder.
        // With no extension the name is used as typed.
        File to = new File(from.getParentFile(), TextUtils.isEmpty(this.extension) ? name : name + "." + this.extension);
        // An existing target is never overwritten, and renameTo returns false when the move fails;
        // either way nothing else changes.
        if (to.exists() || !from.renameTo(to)) {
            return;
        }
        // The list's own object is changed, so the adapter shows the new name without a reload.
        final PdfItem renamed = this.item;
        renamed.path = to.getPath();
        renamed.fileName = to.getName();
        // The id is recomputed from the new File's hashCode, which depends on its path.
        renamed.id = to.hashCode();
        renamed.lastModified = to.lastModified();
        if (this.fragment.viewModel != null) {
            final PdfListRepository repository = this.fragment.viewModel.repository;
            // Both steps run one after the other on one thread, so the old row is always removed
            // before the renamed one is inserted.
            new Thread(() -> {
                // The old row goes (default kind), the renamed one comes in (kind 28).
                new ObjectArgRunnable(29, repository, new String[]{oldPath}).run();
                new ObjectArgRunnable(28, repository, new PdfItem[]{renamed}).run();
            }).start();
        }
        // The row is redrawn straight away, without waiting for the database thread.
        this.fragment.onItemRefresh(this.position);
    }
}
