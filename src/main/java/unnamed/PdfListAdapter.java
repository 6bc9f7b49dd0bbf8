/*
 * Shows PdfItem entries in a RecyclerView as four view types picked from each item's class: 2 for
 * headers, 4 for scanner items, 3 for folders and 5 for all others. Headers get a title-only
 * holder. The other three types share ItemHolder: types 3 and 4 inflate the folder layout and type
 * 5 the pdf layout. Binding fills in the name and info text, loads an icon image for type 4, and
 * wires the more button and the row to click listeners.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.camera.scanner.pdfscanner.model.EFolderItem;
import com.camera.scanner.pdfscanner.model.EHeaderItem;
import com.camera.scanner.pdfscanner.model.EScannerItem;
import com.camera.scanner.pdfscanner.model.PdfItem;

public final class PdfListAdapter extends ListAdapterBase {
    public ItemActionListener listener;
    /**
     * When false, binding hides the more button on every row.
     */
    public boolean showActions = true;

    public PdfListAdapter(FragmentActivity context) {
        super(context);
    }

    @Override
    public final int getItemViewType(int position) {
        PdfItem pdfItem = (PdfItem) getItem(position);
        // The checks run header, scanner, folder in that order, so an item that is an instance of
        // more than one of these classes gets the first match's type.
        return pdfItem instanceof EHeaderItem ? 2
                : pdfItem instanceof EScannerItem ? 4
                : pdfItem instanceof EFolderItem ? 3 : 5;
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        if (viewType == 2) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_header_search, parent, false));
        }
        if (viewType == 4) {
            return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_folder_2, parent, false));
        }
        if (viewType == 3) {
            return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_folder_2, parent, false));
        }
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_pdf_view, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The type is computed again from the item, so this mapping must agree with the one
        // onCreateViewHolder used for the holder.
        int itemViewType = getItemViewType(position);
        PdfItem pdfItem = (PdfItem) getItem(position);
        if (itemViewType == 2) {
            ((HeaderViewHolder) viewHolder).titleView.setText(pdfItem.getFileName());
            return;
        }
        // Every type but the header is built as an ItemHolder, so this cast holds for types 3,
        // 4 and 5.
        ItemHolder holder = (ItemHolder) viewHolder;
        if (itemViewType == 4) {
            EFolderItem eFolderItem = (EFolderItem) pdfItem;
            // ic_file serves as placeholder, error and null-path image, and the first path is
            // center-cropped into the icon.
            ImageLoader.with(context).newRequest().placeholder(R.drawable.ic_file).error(R.drawable.ic_file)
                    .fallback(R.drawable.ic_file).load(eFolderItem.file.getFirstPath()).centerCrop()
                    .cachePolicy(CachePolicy.DEFAULT).into(holder.icon);
        }
        holder.name.setText(pdfItem.getFileName());
        holder.desc.setText(pdfItem.getDisplayInfo());
        // A new listener is made on each bind and carries the item, its type and the holder for
        // the more button.
        PdfItemClickListener pdfItemClickListener = new PdfItemClickListener(this, pdfItem, itemViewType, holder);
        // GONE removes the action button from layout.
        holder.more.setVisibility(this.showActions ? View.VISIBLE : View.GONE);
        holder.more.setOnClickListener(pdfItemClickListener);
        // The position is read when the click happens, so it stays current after items move; it
        // can be NO_POSITION (-1) if the holder is no longer bound.
        holder.itemView.setOnClickListener(view -> clickListener.onItemClick(holder.getBindingAdapterPosition()));
    }
}
