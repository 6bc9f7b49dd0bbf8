package unnamed;

import android.view.View;

import com.camera.scanner.pdfscanner.model.PdfItem;

/**
 * Captures the item and its view type at bind time. The holder is read again at click time.
 */
public final class PdfItemClickListener implements View.OnClickListener {
    public final PdfListAdapter adapter;
    public final PdfItem item;
    public final int viewType;
    public final ItemHolder holder;

    public PdfItemClickListener(
            PdfListAdapter adapter,
            PdfItem item,
            int viewType,
            ItemHolder holder) {

        this.adapter = adapter;
        this.item = item;
        this.viewType = viewType;
        this.holder = holder;
    }

    @Override
    public void onClick(View anchor) {
        // Any failure in the callback is caught and dropped.
        final ItemActionListener listener = adapter.listener;
        if (listener != null) {
            try {
                // The holder position is read at click time and passed alongside the captured
                // view type.
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                listener.onItemMenuClick(anchor, item, viewType, bindingAdapterPosition);
            }catch (Throwable e) {}
        }
    }
}
