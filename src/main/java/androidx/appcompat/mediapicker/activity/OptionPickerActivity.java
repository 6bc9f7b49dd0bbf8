/*
 * Lets the user walk the storage tree one folder at a time and pick one file whose extension
 * matches the chosen media kind. showDir is the only place the list changes: it records currentDir
 * and rebuilds files with visible folders first and matching files after, each group sorted by
 * name ignoring case. It then refreshes the adapter and the empty view. Row taps go through
 * onFileClicked, which opens folders or hands the file to showAd. FileListAdapter reads files
 * directly, so the list and the adapter notification must always change together.
 */
package androidx.appcompat.mediapicker.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppOpenAdActivity;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import unnamed.AdDisplay;
import unnamed.R;
import unnamed.RecyclerHolder;
import unnamed.ResultTask;
import unnamed.ViewRes;

/**
 * Browses the device's storage for files of the MEDIA_TYPES type (1 photos, 2 videos, 3 music):
 * folders first, then the matching files. A file returns as RESULT_OK with Uri.fromFile (ResultTask
 * type 2); back goes up one folder, and leaves from the top one.
 */
public class OptionPickerActivity extends AppOpenAdActivity {
    /**
     * matches compares these without the dot against a lower-cased name, so every entry must be
     * lower case to match anything.
     */
    private static final String[] PHOTO = {"jpg", "jpeg", "png", "webp", "gif", "bmp", "heic"};
    private static final String[] VIDEO = {"mp4", "3gp", "mkv", "webm", "avi", "mov"};
    private static final String[] MUSIC = {"mp3", "m4a", "aac", "wav", "ogg", "flac", "amr", "opus"};

    public File rootDir;
    public File currentDir;
    public String[] extensions;
    public final ArrayList<File> files = new ArrayList<>();
    public TextView titleText;
    public View emptyText;
    public final FileListAdapter adapter = new FileListAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing intent or extra gives 1, and any value but 2 or 3 also means photos; e.g. 7
        // shows photo files.
        int mediaType = getIntent() != null ? getIntent().getIntExtra("MEDIA_TYPES", 1) : 1;
        extensions = mediaType == 2 ? VIDEO : mediaType == 3 ? MUSIC : PHOTO;
        setContentView(R.layout.mp_activity_option_picker);
        titleText = findViewById(R.id.mp_title);
        emptyText = findViewById(R.id.mp_empty);
        findViewById(ViewRes.mp_exit).setOnClickListener(v -> onBackPressed());
        RecyclerView listView = findViewById(ViewRes.mp_recycler_listView);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        // Browsing starts here and back stops here, so only folders below this root are ever
        // listed.
        rootDir = Environment.getExternalStorageDirectory();
        showDir(rootDir);
        FrameAdLayout adView = findViewById(ViewRes.mp_ad_container);
        if (adView != null) {
            showNativeBanner(adView);
        }
    }

    public void showDir(File dir) {
        currentDir = dir;
        titleText.setText(dir.getPath());
        files.clear();
        // listFiles gives null for a folder that can't be read; the list then stays empty and the
        // empty view shows.
        File[] children = dir.listFiles();
        if (children != null) {
            // One sort serves both passes below, so folders and files each keep name order; e.g.
            // "b", "A.jpg", "a" lists "a", "b", then "A.jpg".
            Arrays.sort(children, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            for (File child : children) {
                if (!child.isHidden() && child.isDirectory()) {
                    files.add(child);
                }
            }
            for (File child : children) {
                if (!child.isHidden() && child.isFile() && matches(child.getName())) {
                    files.add(child);
                }
            }
        }
        emptyText.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    public boolean matches(String name) {
        // Locale.ROOT keeps lower-casing the same whatever the device language.
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            // The dot is required, so "IMG.JPG" matches while a file named just "jpg" does not.
            if (lower.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }

    public void onFileClicked(File file) {
        if (file.isDirectory()) {
            showDir(file);
            return;
        }
        AdDisplay adDisplay = this.adDisplay;
        // Hands showAd the task that returns this file and whether an ad should show first; with
        // no adDisplay, no ad is asked for.
        showAd(new ResultTask(this, file, 2), adDisplay != null && adDisplay.shouldShow(100, 5));
    }

    @Override
    public void onBackPressed() {
        // Climbs one level while below rootDir; at the root, or where there is no parent, the
        // normal back leaves the screen.
        if (currentDir != null && rootDir != null && !currentDir.equals(rootDir) && currentDir.getParentFile() != null) {
            showDir(currentDir.getParentFile());
            return;
        }
        super.onBackPressed();
    }

    public final class FileListAdapter extends RecyclerView.Adapter<RecyclerHolder> {

        @Override
        public int getItemCount() {
            return files.size();
        }

        @Override
        public RecyclerHolder onCreateViewHolder(RecyclerView parent, int viewType) {
            return new RecyclerHolder(LayoutInflater.from(OptionPickerActivity.this).inflate(R.layout.mp_simple_file_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {
            File file = files.get(position);
            ((TextView) holder.itemView.findViewById(R.id.mp_title)).setText(file.isDirectory() ? file.getName() + "/" : file.getName());
            ((TextView) holder.itemView.findViewById(R.id.mp_subtitle)).setText(file.isDirectory() ? ""
                    : Formatter.formatShortFileSize(OptionPickerActivity.this, file.length()));
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time, because showDir may have replaced the list
                // since binding; -1 or a stale index past the end is ignored.
                int index = holder.getBindingAdapterPosition();
                if (index > -1 && index < files.size()) {
                    onFileClicked(files.get(index));
                }
            });
        }
    }
}
