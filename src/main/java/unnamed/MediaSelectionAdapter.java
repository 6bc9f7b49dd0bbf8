/*
 * List adapter for picking media, with the mode fixed at construction. Mode 0 shows photos and
 * camera tiles as two view types. Any other mode shows videos with a duration label, and every
 * video row is built from the video layout. Binding loads thumbnails through the request manager:
 * on SDK 29 and later it uses MediaStore content URIs, and before that file paths. It also marks
 * items whose paths appear in selectedPaths. Row clicks toggle the checkbox and pass it to
 * selectItem, while checkbox clicks go to an OptionClickListener with code 4 or 5.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.os.Build;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class MediaSelectionAdapter extends MediaAdapter {
    // 0: images with a camera tile, any other value: videos
    public final int mode;

    public MediaSelectionAdapter(Context context, RequestManager requestManager, RequestOptions requestOptions, int mode) {
        super(context, requestManager, requestOptions);
        this.mode = mode;
    }

    /**
     * In mode 0, camera items get type 0 and every other item gets 1. Other modes report -1 for
     * every position, and onCreateViewHolder builds video holders in that case whatever the type.
     */
    @Override
    public final int getItemViewType(int position) {
        switch (this.mode) {
            case 0:
                if (getItem(position) instanceof CameraItem) {
                    return 0;
                }
                return 1;
            default:
                return -1;
        }
    }

    @Override
    public final void onItemClick(RecyclerView.ViewHolder holder, View view, int position) {
        switch (this.mode) {
            case 0:
                int itemViewType = getItemViewType(position);
                MediaItem mediaItem = (MediaItem) getItem(position);
                if (this.selectable && itemViewType == 1 && mediaItem != null && (holder instanceof CameraViewHolder)) {
                    CameraViewHolder cameraViewHolder = (CameraViewHolder) holder;
                    // The checkbox is toggled before selectItem receives it, so selectItem sees
                    // the new state.
                    cameraViewHolder.checkBox.toggle();
                    selectItem(cameraViewHolder.checkBox, mediaItem);
                    updateSelection();
                    return;
                }
                return;
            default:
                // Video rows skip updateSelection, unlike photo rows.
                MediaItem videoItem = (MediaItem) getItem(position);
                if (this.selectable && videoItem != null && (holder instanceof VideoViewHolder)) {
                    VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                    videoViewHolder.checkBox.toggle();
                    selectItem(videoViewHolder.checkBox, videoItem);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView imageView;
        MediaItem mediaItem;
        int mode = this.mode;
        ArrayList arrayList = this.selectedPaths;
        RequestManager requestManager = this.requestManager;
        RequestOptions requestOptions = this.requestOptions;
        switch (mode) {
            case 0:
                int itemViewType = getItemViewType(position);
                boolean selected = false;
                // Camera tiles of type 0 get no binding here.
                if (itemViewType == 1) {
                    MediaItem photoItem = (MediaItem) getItem(position);
                    if (photoItem != null) {
                        CameraViewHolder cameraViewHolder = (CameraViewHolder) holder;
                        // From SDK 29 the thumbnail loads by a content URI built from the item id;
                        // older versions load the stored path.
                        if (Build.VERSION.SDK_INT >= 29) {
                            requestManager.asBitmap().load(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoItem.id)).apply(requestOptions).transition(TransitionFactory.crossFade()).into(cameraViewHolder.imageView);
                        } else {
                            requestManager.asBitmap().load(photoItem.path).apply(requestOptions).transition(TransitionFactory.crossFade()).into(cameraViewHolder.imageView);
                        }
                        // The badge is the 1-based position of the path in selectedPaths, or empty
                        // when the path is absent. Example: a path at index 2 shows 3, and one not
                        // found gives -1 and no badge.
                        int indexOf = arrayList.indexOf(photoItem.path);
                        String badge = "";
                        if (indexOf > -1) {
                            badge = String.valueOf(indexOf + 1);
                        }
                        TextView textView = cameraViewHolder.indexText;
                        textView.setText(badge);
                        if (indexOf > -1) {
                            selected = true;
                        }
                        textView.setSelected(selected);
                        // The badge shows only in preview
                        // mode; the checkbox shows only outside it, and only when selection is
                        // allowed.
                        textView.setVisibility(this.previewMode ? View.VISIBLE : View.GONE);
                        int visibility = (this.previewMode || !this.selectable) ? View.GONE : View.VISIBLE;
                        CheckBox checkBox = cameraViewHolder.checkBox;
                        checkBox.setVisibility(visibility);
                        // The checked state is set again on every bind because holders are
                        // recycled and may still show another item's state.
                        checkBox.setChecked(arrayList.contains(photoItem.path));
                        // The listener is replaced on each bind so that it refers to the item now
                        // in this holder.
                        checkBox.setOnClickListener(new OptionClickListener(4, this, photoItem, holder));
                        return;
                    }
                    return;
                }
                return;
            default:
                MediaItem videoItem = (MediaItem) getItem(position);
                if (videoItem != null) {
                    VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                    if (Build.VERSION.SDK_INT >= 29) {
                        imageView = videoViewHolder.imageView;
                        mediaItem = videoItem;
                        requestManager.asBitmap().load(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoItem.id)).apply(requestOptions).transition(TransitionFactory.crossFade()).into(imageView);
                    } else {
                        imageView = videoViewHolder.imageView;
                        mediaItem = videoItem;
                        requestManager.asBitmap().load(mediaItem.path).apply(requestOptions).transition(TransitionFactory.crossFade()).into(imageView);
                    }
                    // Duration is treated as milliseconds and divided by 1000 for
                    // formatElapsedTime, e.g. 65000 is formatted as 65 seconds. Zero or negative
                    // values show n/a.
                    long duration = mediaItem.duration;
                    videoViewHolder.durationText.setText(duration <= 0 ? "n/a" : DateUtils.formatElapsedTime(duration / 1000));
                    // Video checkboxes depend only on selectable, since video rows have no preview
                    // mode.
                    int visibility = this.selectable ? View.VISIBLE : View.GONE;
                    CheckBox checkBox = videoViewHolder.checkBox;
                    checkBox.setVisibility(visibility);
                    checkBox.setChecked(arrayList.contains(mediaItem.path));
                    checkBox.setOnClickListener(new OptionClickListener(5, this, mediaItem, holder));
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        RecyclerHolder recyclerHolder;
        int layout;
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0:
                if (viewType == 0) {
                    layout = LayoutRes.mp_simple_camera_item;
                } else {
                    layout = LayoutRes.mp_simple_photo_item;
                }
                recyclerHolder = new CameraViewHolder(LayoutInflater.from(context).inflate(layout, recyclerView, false));
                return recyclerHolder;
            default:
                recyclerHolder = new VideoViewHolder(LayoutInflater.from(context).inflate(LayoutRes.mp_simple_video_item, recyclerView, false));
                return recyclerHolder;
        }
    }
}
