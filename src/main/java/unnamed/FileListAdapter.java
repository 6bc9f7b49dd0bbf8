package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.camera.scanner.pdfscanner.model.EmptyFileItem;
import com.camera.scanner.pdfscanner.model.FileItem;

import java.util.ArrayList;

/**
 * Rows of FileItems, by kind: 0 = the all-folders list, 1 = the folder strip of the home page,
 * 2 = the scanned documents (first page as thumbnail, page count). An EmptyFileItem is a blank
 * row that keeps the last document clear of the bottom bar.
 */
public class FileListAdapter extends ListAdapterBase {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_SPACE = 1;

    public final int kind;
    public FolderActionHandler actionHandler;
    public int listMode;

    public FileListAdapter(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof EmptyFileItem ? TYPE_SPACE : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        int layout;
        if (viewType == TYPE_SPACE) {
            layout = R.layout.ms_item_space;
        } else if (this.kind == 1) {
            layout = R.layout.ms_item_folder_tile;
        } else if (this.kind == 2) {
            layout = R.layout.ms_item_document_row;
        } else {
            layout = R.layout.ms_item_folder_row;
        }
        return new ItemHolder(LayoutInflater.from(this.context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object item = getItem(position);
        if (!(item instanceof FileItem) || item instanceof EmptyFileItem) {
            return;
        }
        FileItem fileItem = (FileItem) item;
        final ItemHolder holder = (ItemHolder) viewHolder;
        if (holder.name != null) {
            holder.name.setText(fileItem.getName());
        }
        if (holder.desc != null) {
            if (this.kind == 2) {
                ArrayList paths = fileItem.paths;
                int pages = paths != null ? paths.size() : 0;
                holder.desc.setText(fileItem.lastModifiedText + "   " + this.context.getString(R.string.ms_pages, pages));
            } else {
                holder.desc.setText(fileItem.lastModifiedText);
            }
        }
        if (holder.icon != null) {
            Bitmap thumbnail = this.kind == 2 ? loadThumbnail(fileItem.getFirstPath()) : null;
            if (thumbnail != null) {
                holder.icon.setImageBitmap(thumbnail);
            } else {
                holder.icon.setImageResource(this.kind == 2 ? R.drawable.ms_ic_document : R.drawable.ms_ic_folder);
            }
        }
        holder.itemView.setOnClickListener(view -> {
            if (this.clickListener != null) {
                this.clickListener.onItemClick(holder.getBindingAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            if (this.clickListener != null) {
                this.clickListener.onItemLongClick(holder.getBindingAdapterPosition(), view);
            }
            return true;
        });
        if (holder.more != null) {
            holder.more.setOnClickListener(view -> {
                int at = holder.getBindingAdapterPosition();
                Object current = getItem(at);
                if (this.actionHandler != null && current instanceof FileItem) {
                    this.actionHandler.onItemAction((FileItem) current, at);
                } else if (this.clickListener != null) {
                    this.clickListener.onItemMoreClick(at, view);
                }
            });
        }
    }

    // The page image scaled down to about 160 px, or null when it cannot be read.
    public static Bitmap loadThumbnail(String path) {
        if (path == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            while (bounds.outWidth / (sample * 2) >= 160 && bounds.outHeight / (sample * 2) >= 160) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            return BitmapFactory.decodeFile(path, options);
        } catch (Throwable e) {
            return null;
        }
    }
}
