/*
 * Binds MediaItem rows for audio files and drives one shared AudioPlayer. Binding loads a
 * thumbnail from the file path and shows the file name, duration and size. It picks the play or
 * pause label by comparing the row with playingIndex and playState. The play button goes through
 * togglePlay, which calls the player and then setPlayState, so only the rows that change redraw.
 * Row taps and check-box taps both end in selectItem, so the selection limit works the same either
 * way.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

/**
 * The music list: name, duration and size per row, a play/pause button (one row plays at a time)
 * and, in multi mode, a check box.
 */
public final class MusicMediaAdapter extends MediaAdapter {

    public MusicMediaAdapter(Context context, RequestManager requestManager, RequestOptions requestOptions) {
        super(context, requestManager, requestOptions);
        // When a track ends, the row playing at that moment is stopped, which resets playingIndex
        // to -1 and relabels that row.
        audioPlayer = new AudioPlayer(mp -> setPlayState(playingIndex, 0));
    }

    @Override
    public RecyclerHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        return new MusicViewHolder(LayoutInflater.from(context).inflate(R.layout.mp_simple_music_item, recyclerView, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaItem item = (MediaItem) getItem(position);
        if (item == null) {
            return;
        }
        MusicViewHolder musicHolder = (MusicViewHolder) holder;
        requestManager.asBitmap().load(item.path).apply(requestOptions).transition(TransitionFactory.crossFade())
                .into(musicHolder.imageView);
        musicHolder.titleText.setText(new File(item.path).getName());
        // Milliseconds are turned into seconds, then formatted: 125000 ms gives 125 s, shown as
        // 2:05. Zero or a negative value shows n/a.
        String duration = item.duration <= 0 ? "n/a" : DateUtils.formatElapsedTime(item.duration / 1000);
        // The byte count is shown in short form, two spaces after the duration.
        musicHolder.subtitleText.setText(duration + "  " + Formatter.formatShortFileSize(context, item.size));
        // A paused row (state 2) shows the play label.
        boolean playing = position == playingIndex && playState == 1;
        musicHolder.playButton.setText(playing ? R.string.mp_text_pause : R.string.mp_text_play);
        // The position is read at click time rather than at bind, so a row that has moved since
        // binding still acts on its current item.
        musicHolder.playButton.setOnClickListener(v -> togglePlay(holder.getBindingAdapterPosition()));
        musicHolder.checkBox.setVisibility(selectable ? View.VISIBLE : View.GONE);
        musicHolder.checkBox.setChecked(selectedPaths.contains(item.path));
        // The box has already toggled itself when this runs; selectItem reads that state and may
        // undo it at the limit.
        musicHolder.checkBox.setOnClickListener(v -> {
            selectItem(musicHolder.checkBox, item);
            onCheckClicked(holder);
        });
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, View view, int position) {
        MediaItem item = (MediaItem) getItem(position);
        if (selectable && item != null) {
            CheckBox checkBox = ((MusicViewHolder) holder).checkBox;
            // A tap on the row toggles the box here, and the same limit check then runs as for a
            // direct tick.
            checkBox.toggle();
            selectItem(checkBox, item);
        }
    }

    /**
     * The playing row pauses, a paused row goes on, any other row stops the current one and plays.
     */
    public void togglePlay(int position) {
        MediaItem item = (MediaItem) getItem(position);
        if (item == null) {
            return;
        }
        // The player's own state is compared here, with 1 as playing and 2 as paused, rather than
        // the adapter's playState.
        if (position == playingIndex && audioPlayer.state == 1) {
            audioPlayer.pause();
            setPlayState(position, 2);
        } else if (position == playingIndex && audioPlayer.state == 2) {
            audioPlayer.resume();
            setPlayState(position, 1);
        } else {
            // The old row is stopped and redrawn first. If play then fails, the new row stays
            // unmarked and playingIndex stays -1.
            if (playingIndex > -1) {
                setPlayState(playingIndex, 0);
            }
            if (audioPlayer.play(item.path)) {
                setPlayState(position, 1);
            }
        }
    }

    public static final class MusicViewHolder extends PickerViewHolder {
        public final ImageView imageView;
        public final TextView titleText;
        public final TextView subtitleText;
        public final TextView playButton;
        public final CheckBox checkBox;

        public MusicViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.mp_image);
            titleText = itemView.findViewById(R.id.mp_title);
            subtitleText = itemView.findViewById(R.id.mp_subtitle);
            playButton = itemView.findViewById(R.id.mp_play);
            checkBox = itemView.findViewById(R.id.mp_check);
        }
    }
}
