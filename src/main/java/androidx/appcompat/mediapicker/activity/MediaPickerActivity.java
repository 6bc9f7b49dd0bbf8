/*
 * Lets the user pick photos, videos or audio (MEDIA_TYPES 1 to 3) from a grid of media grouped
 * into folders, with optional camera capture and external pickers. onCreate reads the intent
 * extras and builds a loader adapter, a grid adapter and a folder adapter for the media type. The
 * grid adapter's selectedPaths, multiMode and limits are the state that the click, back and result
 * handlers share. A tap in single mode, or Done in multi mode, hands a path list to a ResultTask
 * through showAd. finishWithResult packs a list into the "output" extra and either forwards it to
 * a configured activity or returns it to the caller. Request codes 1001 to 1007 tie each launch to
 * its branch in onActivityResult or onRequestPermissionsResult.
 */
package androidx.appcompat.mediapicker.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppOpenAdActivity;
import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.recycler.WrapGridLayoutManager;
import com.camera.scanner.pdfscanner.widget.WrapLinearLayoutManager;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdDisplay;
import unnamed.AdErrorReporter;
import unnamed.AudioPlayer;
import unnamed.CameraItem;
import unnamed.ColumnCalculator;
import unnamed.DeviceUtils;
import unnamed.DialogClickListener;
import unnamed.DrawableRes;
import unnamed.Delegate;
import androidx.appcompat.mediapicker.adapter.FolderAdapter;
import unnamed.FolderItem;
import unnamed.HashUtils;
import unnamed.ItemClickListener;
import unnamed.LayoutRes;
import unnamed.ListChecks;
import unnamed.MediaAdapter;
import unnamed.MediaItem;
import unnamed.MediaSelectionAdapter;
import unnamed.MusicMediaAdapter;
import unnamed.MusicPickerAdapter;
import unnamed.OptionClickListener;
import unnamed.PermissionChecker;
import unnamed.PermissionRequester;
import unnamed.PermissionUtils;
import unnamed.PhotoPickerAdapter;
import unnamed.PickerListAdapter;
import unnamed.RequestManager;
import unnamed.RequestOptions;
import unnamed.ResultTask;
import unnamed.StringRes;
import unnamed.ThreadUtils;
import unnamed.ToastUtils;
import unnamed.VideoPickerAdapter;
import unnamed.ViewRes;

public class MediaPickerActivity extends AppOpenAdActivity implements ItemClickListener, View.OnClickListener {
    /**
     * Grid adapter whose selectedPaths, multiMode, maxSelectCount and selectionFull drive most of
     * the decisions in this class.
     */
    public MediaAdapter mediaAdapter;
    public RecyclerView gridView;
    public final ColumnCalculator columnCalculator = new ColumnCalculator();
    /**
     * Folder list; its selectedIndex picks the folder that a folder tap or a camera result works
     * on.
     */
    public FolderAdapter folderAdapter;
    public RecyclerView listView;
    public TextView recentlyText;
    public View multiCheckButton;
    public View morePickButton;
    public View exitButton;
    /**
     * Sent as the "clear_cache" extra with every result; set to false once a forwarded activity
     * sends back a list on request 1006.
     */
    public boolean clearCache;
    public TextView doneText;
    public View progressBar;
    public View closeButton;
    /**
     * Default 15, overridden by the MAX_COUNT extra; the adapter takes it only within 1..100, and
     * any value of 1 or less hides the multi-select button.
     */
    public int maxCount = 15;
    /**
     * From FINISH_ACTIVITY; when a result is forwarded to another activity, it closes this one as
     * well.
     */
    public boolean finishOnPick;
    /**
     * From CLASS_NAME_1; finishWithResult forwards to it when its flag is true.
     */
    public Class resultClass;
    /**
     * From CLASS_NAME_2; finishWithResult forwards to it when its flag is false.
     */
    public Class fallbackClass;
    /**
     * From CLASS_NAME_3; the open-file option starts it, or OptionPickerActivity when it is null.
     */
    public Class optionClass;
    /**
     * When set, a CameraItem is put back at grid position 0 each time a folder's items replace the
     * grid.
     */
    public boolean showCamera;
    /**
     * Index of the folder now shown in the grid, starting at 0; a tap that leaves
     * folderAdapter.selectedIndex equal to it does not reload anything.
     */
    public int currentFolderIndex;
    /**
     * Target of the latest capture; kept under "camera_file" across recreation and read when
     * request 1005 returns.
     */
    public File cameraFile;
    /**
     * While it holds the open-file or open-storage view id, the more-pick button runs
     * openFromOptions directly instead of showing the option dialog.
     */
    public int pendingActionId;
    /**
     * From SHOW_MULTI_SELECTED; the picker starts in multi mode, and leaving it with nothing
     * selected closes the picker instead of returning to single mode.
     */
    public boolean showMultiSelected;
    /**
     * 2 means video, 3 audio, and anything else that onCreate accepts (only 1) means photo.
     */
    public int mediaType;
    /**
     * Span count for the grid: a calculated default, overridden by COLUMN_COUNT, and recalculated
     * on configuration changes.
     */
    public int columnCount = 0;

    /**
     * Writes the capture to filesDir/temp/<millis>.jpg and shares it with the camera app through
     * the FileProvider authority "<package>.provider". Any failure, such as no activity handling
     * IMAGE_CAPTURE, shows the camera-not-supported toast.
     */
    public final void openCamera() {
        try {
            File outputDir = new File(getFilesDir(), "temp");
            try {
                if (!outputDir.exists()) {
                    // A failure to create the folder is ignored here; getUriForFile or the launch
                    // then fails into the outer catch.
                    outputDir.mkdirs();
                }
            } catch (Throwable th) {
            }
            File photoFile = new File(outputDir, System.currentTimeMillis() + ".jpg");
            // Set before the launch so onSaveInstanceState and the request 1005 result can find
            // the file.
            cameraFile = photoFile;
            Uri photoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
            Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            cameraIntent.putExtra("output", photoUri);
            // Both the read and the write URI grant flags, so the camera app may write the photo
            // into the provider URI.
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(cameraIntent, 1005);
        } catch (Throwable e) {
            ToastUtils.showToast(StringRes.mp_camera_not_supported, this);
            e.printStackTrace();
        }
    }

    /**
     * A null or empty path does nothing. Otherwise the path is wrapped in a one-element list and
     * passed with flag 1 to a ResultTask. The second showAd argument is true only when adDisplay
     * exists and shouldShow(100, 5) agrees.
     */
    public final void selectPath(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(value);
        AdDisplay adDisplay = this.adDisplay;
        showAd(new ResultTask(this, list, 1), adDisplay != null && adDisplay.shouldShow(100, 5));
    }

    /**
     * A null or empty list does nothing. When the chosen class (resultClass if view is true, else
     * fallbackClass) is set, the same intent starts it for 1006. This activity stays open unless
     * finishOnPick is set. Example: view false and fallbackClass null sends RESULT_OK with
     * "output" back to the caller.
     */
    public final void finishWithResult(ArrayList list, boolean view) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("output", list);
        intent.putExtra("clear_cache", clearCache);
        boolean shown = false;
        if (view) {
            Class cls = resultClass;
            if (cls != null) {
                intent.setClass(this, cls);
                shown = true;
            }
        } else {
            Class cls = fallbackClass;
            if (cls != null) {
                intent.setClass(this, cls);
                shown = true;
            }
        }
        if (shown) {
            // The list that activity sends back on 1006 replaces the current selection in
            // onActivityResult.
            startActivityForResult(intent, 1006);
            if (finishOnPick) {
                finish();
                return;
            }
            return;
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Empty hook, called after each multi-mode tap on a grid item; subclasses can override it.
     */
    public void onMediaChanged() {
    }

    /**
     * Leaves multi mode: restores the toolbar that onClick's multi-check branch swapped, empties
     * the selection and refreshes the count text.
     */
    public final void showMainView() {
        setVisibilitySafe(View.VISIBLE, morePickButton);
        setVisibilitySafe(View.VISIBLE, exitButton);
        setVisibilitySafe(View.VISIBLE, multiCheckButton);
        setVisibilitySafe(View.GONE, closeButton);
        setVisibilitySafe(View.GONE, doneText);
        mediaAdapter.selectedPaths.clear();
        mediaAdapter.setMultiMode(false);
        updateDoneText();
    }

    /**
     * With a collection URI this issues ACTION_PICK on it; without one, ACTION_PICK with just the
     * MIME type. If that launch throws, it retries once with GET_CONTENT for the same type and
     * request code. A second failure is dropped silently, so the user sees nothing happen.
     */
    public final void pickFromStorage(Uri uri, String type, int requestCode) {
        Intent pickIntent;
        if (uri != null) {
            pickIntent = new Intent("android.intent.action.PICK", uri);
        } else {
            pickIntent = new Intent("android.intent.action.PICK");
            pickIntent.setType(type);
        }
        try {
            startActivityForResult(pickIntent, requestCode);
        } catch (Throwable th) {
            try {
                Intent contentIntent = new Intent("android.intent.action.GET_CONTENT");
                contentIntent.setType(type);
                startActivityForResult(contentIntent, requestCode);
            } catch (Throwable th2) {
            }
        }
    }

    /**
     * Formats the Done label from the selection size and the adapter limit, for example 2 and 15;
     * any failure while formatting or setting it is swallowed.
     */
    public final void updateDoneText() {
        int pathListSize = mediaAdapter.selectedPaths.size();
        int maxSelectCount = mediaAdapter.maxSelectCount;
        try {
            doneText.setText(getString(StringRes.mp_text_done, pathListSize, maxSelectCount));
        } catch (Throwable th) {
        }
    }

    /**
     * The negative button only closes the dialog; the positive one runs DialogClickListener mode
     * 0.
     */
    public final void showUncheckDialog() {
        new WeakAlertDialog.Builder(this).setTitle(StringRes.mp_title_uncheck).setMessage(StringRes.mp_message_uncheck)
                .setNegativeButton(StringRes.mp_button_cancel, null)
                .setPositiveButton(StringRes.mp_button_uncheck, new DialogClickListener(this, 0)).show();
    }

    @Override
    public final void onItemClicked(int index) {
        // Both the folder list and the grid use this activity as their item listener, so a visible
        // folder list means the tap came from it.
        if (isVisible(listView)) {
            setVisibilitySafe(View.GONE, listView);
            int folderIndex = folderAdapter.selectedIndex;
            // The check reads folderAdapter.selectedIndex, while the folder loaded is
            // getItem(index).
            if (currentFolderIndex != folderIndex) {
                currentFolderIndex = folderIndex;
                FolderItem folder = (FolderItem) folderAdapter.getItem(index);
                if (folder != null) {
                    ArrayList<MediaItem> items = folder.items;
                    // An empty folder still updates currentFolderIndex but leaves the grid and the
                    // title unchanged.
                    if (ListChecks.isNotEmpty(items)) {
                        recentlyText.setText(folder.name);
                        MediaAdapter adapter = mediaAdapter;
                        if (ListChecks.isNotEmpty(items)) {
                            // Items are cleared and added without notifying, then one
                            // notifyDataChanged refreshes the grid.
                            adapter.clearItems(false);
                            adapter.addAll(items, false);
                            adapter.notifyDataChanged();
                        }
                        if (showCamera) {
                            mediaAdapter.addItem(0, new CameraItem(), true);
                        }
                    }
                }
            }
        } else if (mediaAdapter.selectionFull) {
            ToastUtils.showToastMessage(this, getString(StringRes.mp_max_media_select,
                    mediaAdapter.maxSelectCount));
        } else {
            MediaItem mediaItem = (MediaItem) mediaAdapter.getItem(index);
            if (mediaItem instanceof CameraItem) {
                try {
                    String[] permissions;
                    int targetSdk;
                    // Permission set: on an API 33+ device with targetSdk 33+, it is CAMERA plus
                    // READ_MEDIA_IMAGES; otherwise CAMERA plus external storage write and read. If
                    // targetSdk cannot be read it counts as 1, so the older set is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        try {
                            targetSdk = getApplicationInfo().targetSdkVersion;
                        } catch (Throwable th) {
                            targetSdk = 1;
                        }
                        if (targetSdk >= Build.VERSION_CODES.TIRAMISU) {
                            permissions = new String[]{"android.permission.CAMERA",
                                    "android.permission.READ_MEDIA_IMAGES"};
                        } else {
                            permissions = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.READ_EXTERNAL_STORAGE"};
                        }
                    } else {
                        permissions = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"};
                    }
                    // Order of checks: camera hardware, then granted permissions open the camera,
                    // a first ask or a due rationale triggers request 1007, and anything else sends
                    // the user to settings through DialogClickListener mode 1.
                    if (!getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                        ToastUtils.showToast(StringRes.mp_camera_not_supported, this);
                    } else if (PermissionUtils.hasPermissions(this, permissions)) {
                        openCamera();
                    } else if (PermissionUtils.shouldShowRationale(this, permissions)) {
                        PermissionRequester.request(this, permissions, 1007);
                    } else {
                        new WeakAlertDialog.Builder(this).setTitle(StringRes.mp_dialog_title_permissions)
                                .setMessage(StringRes.mp_dialog_message_grant_settings).setCancelable(false)
                                .setPositiveButton(StringRes.mp_dialog_button_settings, new DialogClickListener(this, 1)).show();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else if (mediaAdapter.multiMode) {
                mediaAdapter.selectedPaths.size();
                onMediaChanged();
                updateDoneText();
            } else if (mediaItem != null) {
                // Single mode returns the tapped item's path at once.
                selectPath(mediaItem.path);
            }
        }
    }

    @Override
    public final void onItemDetached(int position, View view) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            // Result code 2 from any child activity is passed up to the caller and closes the
            // picker; other non-OK results are ignored.
            if (resultCode == 2) {
                setResult(2);
                finish();
                return;
            }
            return;
        }
        switch (requestCode) {
            // 1001 to 1003 come from the storage pickers and 1004 from the option activity; each
            // URI becomes a path that selectPath returns, and an empty path is ignored there.
            case 1001:
            case 1002:
            case 1003:
            case 1004:
                if (data != null) {
                    selectPath(AdErrorReporter.getPathFromUri(this, data.getData()));
                    return;
                }
                return;
            case 1005:
                // If the camera did not write the file, nothing happens.
                if (cameraFile != null && cameraFile.exists()) {
                    if (mediaAdapter.multiMode) {
                        String newFilePath = cameraFile.getPath();
                        ArrayList<String> selectedPaths = mediaAdapter.selectedPaths;
                        // The path enters the selection once, even if the same file is reported
                        // twice.
                        if (!selectedPaths.contains(newFilePath)) {
                            selectedPaths.add(newFilePath);
                        }
                        // The new item goes to grid position 1, just after position 0, which holds
                        // the camera tile when showCamera put one there; its id is the file's
                        // hashCode.
                        mediaAdapter.addItem(1, new MediaItem(cameraFile.hashCode(), 0L,
                                cameraFile.length(), cameraFile.getPath()), true);
                        updateDoneText();
                        FolderAdapter adapter = folderAdapter;
                        // The current folder's list also gets the photo at its front, so reopening
                        // that folder keeps it; the folder row is then refreshed.
                        FolderItem item = (FolderItem) folderAdapter.getItem(adapter.selectedIndex);
                        if (item != null) {
                            String itemPath = cameraFile.getPath();
                            ArrayList<MediaItem> items = item.items;
                            if (items != null) {
                                // the new photo is listed in the folder only once it is on disk
                                boolean exists;
                                if (itemPath != null && itemPath.trim().length() > 0) {
                                    try {
                                        exists = new File(itemPath).exists();
                                    } catch (Throwable th) {
                                        exists = false;
                                    }
                                } else {
                                    exists = false;
                                }
                                if (exists) {
                                    items.add(0, new MediaItem(cameraFile.hashCode(), 0L, cameraFile.length(), itemPath));
                                }
                            }
                            adapter.notifyItemChanged(adapter.selectedIndex, null);
                            return;
                        }
                        return;
                    }
                    // In single mode the capture is returned straight away.
                    selectPath(cameraFile.getPath());
                    return;
                }
                return;
            case 1006:
                if (data != null) {
                    // A null intent or a missing "output" extra leaves the selection as it was.
                    ArrayList<String> selectedPaths = data.getStringArrayListExtra("output");
                    if (selectedPaths != null) {
                        clearCache = false;
                        mediaAdapter.selectedPaths.clear();
                        // The returned list replaces the selection rather than merging with it.
                        mediaAdapter.setSelectedPaths(selectedPaths);
                        mediaAdapter.notifyDataChanged();
                        updateDoneText();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Order: close the folder list first; in multi mode, ask before discarding a selection. With
     * an empty selection it goes back to single mode unless the picker started in multi mode.
     * Otherwise, and on any exception, it falls back to the default back action.
     */
    @Override
    public void onBackPressed() {
        try {
            if (isVisible(listView)) {
                setVisibilitySafe(View.GONE, listView);
            } else if (mediaAdapter.multiMode) {
                if (mediaAdapter.selectedPaths.size() > 0) {
                    showUncheckDialog();
                } else if (!showMultiSelected) {
                    showMainView();
                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } catch (Throwable th) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The folder title toggles the folder list.
        if (id == ViewRes.mp_recently) {
            RecyclerView recyclerView = listView;
            setVisibilitySafe(!isVisible(recyclerView) ? View.VISIBLE : View.GONE, recyclerView);
        } else if (id == ViewRes.mp_exit) {
            onBackPressed();
        } else if (id == ViewRes.mp_close) {
            // Mirrors the back logic, but when the picker started in multi mode it finishes
            // directly.
            if (mediaAdapter.selectedPaths.size() > 0) {
                showUncheckDialog();
            } else if (!showMultiSelected) {
                showMainView();
            } else {
                finish();
            }
        } else if (id == ViewRes.mp_multi_check) {
            // The reverse of showMainView: shows Done and close, hides the single-mode buttons and
            // turns on multi mode.
            setVisibilitySafe(View.VISIBLE, doneText);
            setVisibilitySafe(View.VISIBLE, closeButton);
            setVisibilitySafe(View.GONE, morePickButton);
            setVisibilitySafe(View.GONE, multiCheckButton);
            setVisibilitySafe(View.GONE, exitButton);
            mediaAdapter.setMultiMode(true);
        } else if (id == ViewRes.mp_more_pick) {
            if (pendingActionId == ViewRes.mp_open_file || pendingActionId == ViewRes.mp_open_storage) {
                openFromOptions();
                return;
            }
            View optionPickerView = getLayoutInflater().inflate(LayoutRes.mp_dialog_layout_option_picker, null, false);
            View openFileView = optionPickerView.findViewById(ViewRes.mp_open_file);
            View openStorageView = optionPickerView.findViewById(ViewRes.mp_open_storage);
            CheckedTextView skipView = optionPickerView.findViewById(ViewRes.mp_skip);
            // The skip box is reset and shown each time the dialog opens.
            skipView.setChecked(false);
            setVisibilitySafe(View.VISIBLE, skipView);
            WeakAlertDialog alertDialog = new WeakAlertDialog.Builder(this).setTitle(StringRes.mp_text_open_from).setView(optionPickerView).create();
            // One listener, in mode 1, serves all three option views and holds the dialog and the
            // skip box.
            OptionClickListener listener = new OptionClickListener(1, this, skipView, alertDialog);
            openFileView.setOnClickListener(listener);
            openStorageView.setOnClickListener(listener);
            skipView.setOnClickListener(listener);
            alertDialog.show();
        } else if (id == ViewRes.mp_text_done) {
            // Done hands the whole selection to a ResultTask with flag 0, behind the same ad check
            // as selectPath.
            ArrayList<String> selectedPaths = mediaAdapter.selectedPaths;
            AdDisplay adDisplay = this.adDisplay;
            showAd(new ResultTask(this, selectedPaths, 0), adDisplay != null && adDisplay.shouldShow(100, 5));
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        RecyclerView recyclerView = gridView;
        // Audio uses a linear list, so only grid layouts get a new span count.
        if (recyclerView == null || mediaType == 3) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager is updated; the span count is recalculated for the new
        // configuration.
        if (manager instanceof GridLayoutManager) {
            int columnCount = ColumnCalculator.calculate(this, configuration);
            this.columnCount = columnCount;
            ((GridLayoutManager) manager).setSpanCount(columnCount);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A capture under way when the system recreated the picker still finds its file.
        if (savedInstanceState != null && savedInstanceState.getString("camera_file") != null) {
            cameraFile = new File(savedInstanceState.getString("camera_file"));
        }
        Intent intent = getIntent();
        Bundle bundleExtra = intent != null ? intent.getExtras() : null;
        int type = 0;
        if (bundleExtra != null) {
            type = bundleExtra.getInt("MEDIA_TYPES");
        }
        mediaType = type;
        // Missing extras give type 0, so the activity finishes before any layout is set; an
        // accepted type therefore means bundleExtra is non-null below.
        if (type <= 0 || type > 3) {
            finish();
            return;
        }
        setContentView(LayoutRes.mp_activity_media_picker);
        recentlyText = findViewById(ViewRes.mp_recently);
        multiCheckButton = findViewById(ViewRes.mp_multi_check);
        morePickButton = findViewById(ViewRes.mp_more_pick);
        exitButton = findViewById(ViewRes.mp_exit);
        closeButton = findViewById(ViewRes.mp_close);
        doneText = findViewById(ViewRes.mp_text_done);
        exitButton.setOnClickListener(this);
        morePickButton.setOnClickListener(this);
        multiCheckButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        doneText.setOnClickListener(this);
        recentlyText.setOnClickListener(this);
        listView = findViewById(ViewRes.mp_recycler_listView);
        gridView = findViewById(ViewRes.mp_recycler_gridView);
        progressBar = findViewById(ViewRes.mp_progress_bar);
        Resources res = getResources();
        // Starts at 3 columns; with no Resources a tablet gets 4, otherwise the count is
        // calculated; COLUMN_COUNT then overrides either.
        columnCount = 3;
        boolean isTablet = DeviceUtils.isTablet(this);
        if (res == null) {
            if (isTablet) {
                columnCount = 4;
            }
        } else {
            columnCount = ColumnCalculator.calculate(this, res.getConfiguration());
        }
        columnCount = bundleExtra.getInt("COLUMN_COUNT", columnCount);
        maxCount = bundleExtra.getInt("MAX_COUNT", maxCount);
        showCamera = bundleExtra.getBoolean("SHOW_CAMERA");
        showMultiSelected = bundleExtra.getBoolean("SHOW_MULTI_SELECTED");
        finishOnPick = bundleExtra.getBoolean("FINISH_ACTIVITY");
        boolean showNumber = bundleExtra.getBoolean("NUMBER_SELECTED");
        resultClass = (Class) bundleExtra.getSerializable("CLASS_NAME_1");
        fallbackClass = (Class) bundleExtra.getSerializable("CLASS_NAME_2");
        optionClass = (Class) bundleExtra.getSerializable("CLASS_NAME_3");
        ArrayList<String> selectedPaths = bundleExtra.getStringArrayList("SELECTED_ITEMS");
        Context appContext = getApplicationContext();
        RequestManager manager = Glide.getRetriever(appContext).get(appContext);
        PickerListAdapter adapter = null;
        // Each branch pairs a loader adapter on the shared thread pool with a layout manager and a
        // grid adapter. All three types share one Glide RequestManager and per-type placeholder
        // options; audio alone uses a linear layout.
        if (mediaType == 2) {
            RequestOptions options = new RequestOptions().placeholder(DrawableRes.mp_ic_placeholder_movie).error(DrawableRes.mp_ic_placeholder_movie).e().b();
            adapter = new VideoPickerAdapter(this, ThreadUtils.getThreadPool(this));
            gridView.setLayoutManager(new WrapGridLayoutManager(this, columnCount));
            mediaAdapter = new MediaSelectionAdapter(this, manager, options, 1);
            folderAdapter = new FolderAdapter(this, manager, options);
        } else if (mediaType == 3) {
            RequestOptions options = new RequestOptions().placeholder(DrawableRes.mp_ic_placeholder_music).error(DrawableRes.mp_ic_placeholder_music).e().b();
            adapter = new MusicPickerAdapter(this, ThreadUtils.getThreadPool(this));
            gridView.setLayoutManager(new WrapLinearLayoutManager(this));
            mediaAdapter = new MusicMediaAdapter(this, manager, options);
            folderAdapter = new FolderAdapter(this, manager, options);
        } else {
            RequestOptions options = new RequestOptions().placeholder(DrawableRes.mp_ic_placeholder_photo).error(DrawableRes.mp_ic_placeholder_photo).e().b();
            adapter = new PhotoPickerAdapter(this, ThreadUtils.getThreadPool(this));
            gridView.setLayoutManager(new GridLayoutManager(this, columnCount));
            mediaAdapter = new MediaSelectionAdapter(this, manager, options, 0);
            folderAdapter = new FolderAdapter(this, manager, options);
        }
        mediaAdapter.numberSelected = showNumber;
        mediaAdapter.notifyDataChanged();
        mediaAdapter.setStableIds(true);
        // a requested limit outside 1..100 leaves the adapter's own limit
        if (maxCount > 0 && maxCount < 101) {
            mediaAdapter.maxSelectCount = maxCount;
        }
        // Preselects the paths passed in SELECTED_ITEMS.
        mediaAdapter.setSelectedPaths(selectedPaths);
        mediaAdapter.itemClickListener = this;
        gridView.setHasFixedSize(true);
        gridView.setAdapter(mediaAdapter);
        // Decided by the raw MAX_COUNT extra, not the adapter limit: MAX_COUNT 200 leaves the
        // adapter's own limit but still shows the button.
        setVisibilitySafe(maxCount <= 1 ? View.GONE : View.VISIBLE, multiCheckButton);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setHasFixedSize(true);
        listView.setAdapter(folderAdapter);
        folderAdapter.itemClickListener = this;
        setVisibilitySafe(View.VISIBLE, progressBar);
        adapter.setDelegate(new Delegate(this));
        updateDoneText();
        if (showMultiSelected) {
            // Enters multi mode as if the button were tapped; it has to run after mediaAdapter
            // exists, since onClick uses it.
            onClick(multiCheckButton);
        }
        FrameAdLayout adView = findViewById(ViewRes.mp_ad_container);
        if (adView == null) {
            return;
        }
        // A layout without the ad container skips the banner.
        showNativeBanner(adView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaAdapter adapter = mediaAdapter;
        // Null when onCreate finished early because of an invalid media type.
        if (adapter != null) {
            adapter.release();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            // Read back in onCreate, so a capture in progress survives recreation.
            outState.putString("camera_file", cameraFile.getPath());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        MediaAdapter adapter = mediaAdapter;
        // A playingIndex of -1 or less means no track is active.
        if (adapter == null || adapter.playingIndex <= -1) {
            return;
        }
        AudioPlayer audioPlayer = adapter.audioPlayer;
        if (audioPlayer.mediaPlayer != null) {
            try {
                if (audioPlayer.mediaPlayer.isPlaying()) {
                    audioPlayer.mediaPlayer.pause();
                    // The player and the row both get state 2. The row is updated even when the
                    // player was not playing or had no MediaPlayer.
                    audioPlayer.state = 2;
                }
            } catch (Throwable th) {
            }
        }
        adapter.setPlayState(adapter.playingIndex, 2);
    }

    /**
     * Only request 1007 is handled, and only while PermissionChecker.isInvalid is false.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionChecker.isInvalid(this) || requestCode != 1007) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23+, this stores 1 under a hash of "p" plus the permission names joined
            // without separators, for example
            // "pandroid.permission.CAMERAandroid.permission.READ_MEDIA_IMAGES".
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            StringBuilder prefBuilder = new StringBuilder();
            prefBuilder.append("p");
            for (String permission : permissions) {
                prefBuilder.append(permission);
            }
            prefs.edit().putInt(HashUtils.hash(prefBuilder.toString()), 1).apply();
        }
        boolean granted = false;
        // Granted only when the array is non-empty and every entry is PERMISSION_GRANTED. An empty
        // array stays false, and [0, -1] stops at index 1 without opening the camera.
        if (grantResults.length >= 1) {
            int length = grantResults.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    granted = true;
                    break;
                } else if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    break;
                } else {
                    i++;
                }
            }
        }
        if (granted) {
            openCamera();
        }
    }

    /**
     * Open-file starts the option activity with the media type for 1004. Open-storage picks by
     * type: video 1002, audio 1003 on the audio collection URI, images 1001. Any other id does
     * nothing.
     */
    public final void openFromOptions() {
        int actionId = pendingActionId;
        if (actionId == ViewRes.mp_open_file) {
            Class cls = optionClass;
            if (cls == null) {
                cls = OptionPickerActivity.class;
            }
            Intent intent = new Intent(this, cls);
            intent.putExtra("MEDIA_TYPES", mediaType);
            startActivityForResult(intent, 1004);
        } else if (actionId == ViewRes.mp_open_storage) {
            int type = mediaType;
            if (type == 2) {
                pickFromStorage(null, "video/*", 1002);
            } else if (type == 3) {
                pickFromStorage(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "audio/*", 1003);
            } else {
                pickFromStorage(null, "image/*", 1001);
            }
        }
    }

}
