/*
 * Checks the reader dialog's input after each edit and enables the activity's action button to
 * match. For kind 1 it also writes the chosen page into activity.defaultMode.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;

/**
 * Enables the reader dialog's OK button only for usable input. Kind 0 (password): any text.
 * Kind 1 (go to page): a page number from 1 to pageCount, kept 0-based in defaultMode.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final PDFReaderActivity activity;
    public final int kind;

    public TextWatcherAdapter(PDFReaderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean valid;
        // Any length above zero is accepted here, spaces included.
        if (kind == 0) {
            valid = s.length() > 0;
        } else {
            int page;
            try {
                // Empty text, non-digits and numbers outside int range all throw and fall back to
                // 0, which then fails the range check.
                page = Integer.parseInt(s.toString().trim());
            } catch (NumberFormatException e) {
                page = 0;
            }
            // With pageCount 10, "10" is valid and stores 9, while "11" is rejected and leaves
            // defaultMode at its previous value.
            valid = page >= 1 && page <= activity.pageCount;
            if (valid) {
                activity.defaultMode = page - 1;
            }
        }
        Button button = activity.actionButton;
        if (button != null) {
            button.setEnabled(valid);
        }
    }
}
