/*
 * Shows album rows from its own copy of the list and tracks one selected row by index. setFolders
 * replaces the copy and resets the selection to the first album when it falls past the end. Each
 * bound row loads its cover from the album's first item through the request manager, and checks
 * its box only when it is the selected row. A tap moves the selection, redraws just the old and
 * new rows, then calls itemClickListener with the new index.
 */
package androidx.appcompat.mediapicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.FolderItem;
import unnamed.ItemClickListener;
import unnamed.MediaItem;
import unnamed.R;
import unnamed.RecyclerHolder;
import unnamed.RequestManager;
import unnamed.RequestOptions;
import unnamed.TransitionFactory;

/**
 * The picker's album list: cover, name and count per album, the album shown checked. A tap
 * selects the album, then tells itemClickListener.
 */
public final class FolderAdapter extends RecyclerView.Adapter<RecyclerHolder> {
    public final Context context;
    public final RequestManager requestManager;
    public final RequestOptions requestOptions;
    /**
     * Filled only by setFolders, as a copy, so later edits to the caller's list are not seen until
     * setFolders runs again.
     */
    public final ArrayList<FolderItem> folders = new ArrayList<>();
    /**
     * Starts at 0, the first album.
     */
    public int selectedIndex;
    public ItemClickListener itemClickListener;

    public FolderAdapter(Context context, RequestManager requestManager, RequestOptions requestOptions) {
        this.context = context;
        this.requestManager = requestManager;
        this.requestOptions = requestOptions;
    }

    public void setFolders(ArrayList<FolderItem> list) {
        folders.clear();
        folders.addAll(list);
        // E.g. selectedIndex 4 with three albums becomes 0; with an empty list it also becomes or
        // stays 0, though no row exists.
        if (selectedIndex >= folders.size()) {
            selectedIndex = 0;
        }
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        // An out-of-range position gives null rather than throwing.
        return position >= 0 && position < folders.size() ? folders.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public RecyclerHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(context).inflate(R.layout.mp_simple_folder_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        FolderItem folder = folders.get(position);
        // The cast holds because onCreateViewHolder makes only FolderViewHolder rows.
        FolderViewHolder folderHolder = (FolderViewHolder) holder;
        folderHolder.nameText.setText(folder.name);
        folderHolder.countText.setText(String.valueOf(folder.items.size()));
        MediaItem cover = folder.items.isEmpty() ? null : folder.items.get(0);
        // An empty album passes null as the cover source.
        requestManager.asBitmap().load(cover != null ? cover.path : null).apply(requestOptions)
                .transition(TransitionFactory.crossFade()).into(folderHolder.coverImage);
        folderHolder.checkBox.setChecked(position == selectedIndex);
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            // A negative position means the row is no longer bound to the adapter; the tap is
            // dropped.
            if (index < 0) {
                return;
            }
            int previous = selectedIndex;
            selectedIndex = index;
            // Both rows are redrawn so the old box clears and the new one checks; tapping the
            // selected row redraws it twice.
            notifyItemChanged(previous);
            notifyItemChanged(index);
            if (itemClickListener != null) {
                itemClickListener.onItemClicked(index);
            }
        });
    }

    public static final class FolderViewHolder extends RecyclerHolder {
        public final ImageView coverImage;
        public final TextView nameText;
        public final TextView countText;
        public final CheckBox checkBox;

        public FolderViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.mp_image);
            nameText = itemView.findViewById(R.id.mp_title);
            countText = itemView.findViewById(R.id.mp_subtitle);
            checkBox = itemView.findViewById(R.id.mp_check);
        }
    }
}
