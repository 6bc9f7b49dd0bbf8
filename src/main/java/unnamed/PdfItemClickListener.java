package unnamed;

import android.view.View;

import com.camera.scanner.pdfscanner.model.PdfItem;

/**
 * Captures the item and its position at bind time. The holder is read again at click time.
 */
public final class PdfItemClickListener implements View.OnClickListener {
    public final PdfListAdapter adapter;
    public final PdfItem item;
    public final int position;
    public final ItemViewHolder holder;

    public PdfItemClickListener(
            PdfListAdapter adapter,
            PdfItem item,
            int position,
            ItemViewHolder holder) {

        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View anchor) {
        PdfItem pdfItem = this.item;
        int pos = this.position;
        androidx.recyclerview.widget.o vh = this.holder;

        // The listener must also be a PdfListHost. A failed cast, like any failure in the
        // callback, is caught and dropped.
        final ItemActionListener listener = adapter.listener;
        if (listener != null) {
            try {
                // The holder value is read at click time and passed alongside the captured
                // position.
                int bindingAdapterPosition = vh.d();
                ((PdfListHost) listener).onItemMenuClick(anchor, pdfItem, pos, bindingAdapterPosition);
            }catch (Throwable e) {}
        }
    }
}
