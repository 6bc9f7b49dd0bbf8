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
    public final ItemHolder holder;

    public PdfItemClickListener(
            PdfListAdapter adapter,
            PdfItem item,
            int position,
            ItemHolder holder) {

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

        // Any failure in the callback is caught and dropped.
        final ItemActionListener listener = adapter.listener;
        if (listener != null) {
            try {
                // The holder value is read at click time and passed alongside the captured
                // position.
                int bindingAdapterPosition = vh.d();
                ((ItemActionListener) listener).onItemMenuClick(anchor, pdfItem, pos, bindingAdapterPosition);
            }catch (Throwable e) {}
        }
    }
}
