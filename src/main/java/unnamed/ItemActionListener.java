/*
 * Callback for the menu button on a PDF row, given the tapped view, the item, the view type and
 * the position.
 */
package unnamed;

import android.view.View;

import com.camera.scanner.pdfscanner.model.PdfItem;

/**
 * Gets the row menu taps of a PdfListAdapter: the tapped view, the row's item, its view type and
 * its position.
 */
public interface ItemActionListener {
    void onItemMenuClick(View view, PdfItem item, int viewType, int position);
}
