/*
 * Shows the scanned pages of one folder, given by the PATH extra, in a three-column grid. Pages
 * can be dragged to reorder them, tapped to open a detail pager, or long pressed to enter
 * selection mode. In selection mode menuTwoView replaces menuOneView, and its buttons delete,
 * duplicate, move or share the adapter's checkedItems, mostly through dialogs whose
 * DialogClickListener codes pick the action. Slow work runs on plain threads through
 * ScannedRunnable, ScannedActivityTask and ProcessFileTask, and view model events reach
 * ScannedListener. The detail and folder chooser fragments are added into mainView with a back
 * stack entry, so a non-empty mainView means one of them is open.
 */
package com.camera.scanner.pdfscanner.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackStackRecord;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.camera.scanner.pdfscanner.viewmodel.ScannerViewModel;
import androidx.appcompat.recycler.WrapGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ActionTask;
import unnamed.ConfigReader;
import unnamed.Curve;
import unnamed.DialogClickListener;
import unnamed.DimenResources;
import unnamed.DragCallback;
import unnamed.FileUtils;
import unnamed.FolderChooserFragment;
import androidx.fragment.app.FragmentManager;
import unnamed.Delegate;
import unnamed.GestureListener;
import unnamed.HashUtils;
import unnamed.ItemClickListener;
import unnamed.ItemListProvider;
import unnamed.ItemTouchHelper;
import unnamed.LayoutResources;
import unnamed.ListUtils;
import unnamed.MenuResources;
import unnamed.PageChangeRelay;
import unnamed.PageOptions;
import unnamed.ProcessFileTask;
import unnamed.RecoverAnimation;
import unnamed.ScannedActivityTask;
import unnamed.ScannedDetailCallback;
import unnamed.ScannedDetailFragment;
import unnamed.ScannedFileList;
import unnamed.ScannedListener;
import unnamed.ScannedRunnable;
import unnamed.ShareHelper;
import unnamed.StringRes;
import unnamed.StringResources;
import unnamed.ToastUtils;
import unnamed.TouchListener;
import unnamed.ViewIds;
import unnamed.ViewModelProvider;

/**
 * Acts as its own button click, grid item click and detail fragment callback, and hands
 * selectedItems out as the item list.
 */
public class ScannedActivity extends PermissionActivity implements View.OnClickListener, ScannedDetailCallback, ItemClickListener, ItemListProvider {
    public static final int DEFAULT_INDEX;
    /**
     * Nothing in this class adds to this list; it is only returned by getItemList.
     */
    public final ArrayList<String> selectedItems = new ArrayList<>();

    /**
     * Set once in onCreate from the PATH extra; the title, the list file, the temp file and both
     * fragments' arguments all come from it.
     */
    public File folder;
    public ScannerViewModel viewModel;
    public ScannedFileList adapter;
    public ViewGroup mainView;

    public TextView checkedCountView;
    public View menuOneView;
    public View menuTwoView;
    public View emptyView;

    /**
     * Holds the data URI of a successful result for request 9003 and is stored before
     * ScannedActivityTask code 1 starts on its own thread.
     */
    public Uri pickedUri;
    public String lastPath;

    /**
     * Stays -1 until the export dialog first opens; btn_export resets it to 0 each time so the
     * preselected choice matches the field, and DialogClickListener code 2 receives choice
     * changes.
     */
    public int selectedExportIndex = -1;
    public Button actionButton;

    /**
     * Code 0 is started on a new thread as the last step of onCreate, after the adapter and the
     * view model observer exist.
     */
    public final ScannedRunnable refreshRunnable = new ScannedRunnable(this, 0);
    /**
     * Given to the ItemTouchHelper built in onCreate, so drag events on the grid reach this
     * activity through it.
     */
    public final DragCallback dragCallback = new DragCallback(this);
    public final ScannedRunnable updateRunnable = new ScannedRunnable(this, 1);

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Without a non-empty PATH there is no folder to list, so the activity finishes before any
        // layout is inflated.
        String folderPath = intent == null ? null : intent.getStringExtra("PATH");
        if (HashUtils.isEmpty(folderPath)) {
            finish();
            return;
        }

        folder = new File(folderPath);

        // Draw the content behind a transparent status bar
        Window window = getWindow();
        if (window != null) {
            // Each window call has its own guard so a failure in one, such as setStatusBarColor on
            // a platform without it, does not skip the others.
            try {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } catch (Throwable ignore) {
            }
            try {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } catch (Throwable ignore) {
            }
            try {
                window.setStatusBarColor(Color.TRANSPARENT);
            } catch (Throwable ignore) {
            }
            try {
                View decorView = window.getDecorView();
                // OR-ing LAYOUT_FULLSCREEN into the current flags keeps flags already set while
                // letting the layout extend under the status bar.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable ignore) {
            }
        }

        setContentView(LayoutResources.activity_scanned);

        findViewById(ViewIds.btn_back).setOnClickListener(this);
        findViewById(ViewIds.btn_more).setOnClickListener(this);
        findViewById(ViewIds.btn_export).setOnClickListener(this);
        findViewById(ViewIds.btn_scan).setOnClickListener(this);
        findViewById(ViewIds.btn_close).setOnClickListener(this);
        findViewById(ViewIds.btn_delete).setOnClickListener(this);
        findViewById(ViewIds.btn_duplicate).setOnClickListener(this);
        findViewById(ViewIds.btn_move).setOnClickListener(this);
        findViewById(ViewIds.btn_share).setOnClickListener(this);

        TextView viewTitle = findViewById(ViewIds.title);
        viewTitle.setText(folder.getName());

        checkedCountView = findViewById(ViewIds.check_title);
        menuOneView = findViewById(ViewIds.button_menu1);
        menuTwoView = findViewById(ViewIds.button_menu2);
        emptyView = findViewById(ViewIds.empty_view);
        mainView = findViewById(ViewIds.main_view);

        RecyclerView recyclerView = findViewById(ViewIds.recycler_view);
        // A fixed-size list is not re-measured when its items change; the layout manager gives
        // three columns.
        recyclerView.setHasFixedSize(true);
        WrapGridLayoutManager layoutManager = new WrapGridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        // Attach the drag helper to the list
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallback);
        RecyclerView attachedView = itemTouchHelper.recyclerView;
        // Nothing is done when the helper is already bound to this list; otherwise a previously
        // bound list is detached first so the decoration and listeners are not left on two lists.
        if (attachedView != recyclerView) {
            TouchListener touchListener = itemTouchHelper.itemTouchListener;
            if (attachedView != null) {
                attachedView.removeItemDecoration(itemTouchHelper);
                itemTouchHelper.recyclerView.removeOnItemTouchListener(touchListener);
                itemTouchHelper.recyclerView.removeOnChildAttachStateChangeListener(itemTouchHelper);
                ArrayList recoverAnimations = itemTouchHelper.recoverAnimations;
                // Every pending recover animation is cancelled and its view cleared through the
                // callback before the list is emptied.
                for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                    RecoverAnimation animation = (RecoverAnimation) recoverAnimations.get(0);
                    animation.animator.cancel();
                    RecyclerView helperView = itemTouchHelper.recyclerView;
                    RecyclerView.ViewHolder viewHolder = animation.viewHolder;
                    itemTouchHelper.callback.clearView(helperView, viewHolder);
                }
                recoverAnimations.clear();
                itemTouchHelper.selected = null;
                // Drag state is reset: no selected holder, and -1 as no active pointer.
                itemTouchHelper.activePointerId = -1;
                VelocityTracker velocityTracker = itemTouchHelper.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    itemTouchHelper.velocityTracker = null;
                }
                GestureListener gestureListener = itemTouchHelper.gestureListener;
                if (gestureListener != null) {
                    gestureListener.active = false;
                    itemTouchHelper.gestureListener = null;
                }
                if (itemTouchHelper.gestureDetector != null) {
                    itemTouchHelper.gestureDetector = null;
                }
            }
            // Binds the new list, reads both swipe escape velocities from dimension resources,
            // then registers the helper as decoration, touch listener and child attach listener
            // and builds a fresh gesture detector.
            itemTouchHelper.recyclerView = recyclerView;
            Resources resources = recyclerView.getResources();
            itemTouchHelper.swipeEscapeVelocity =
                    resources.getDimension(DimenResources.item_touch_helper_swipe_escape_velocity);
            itemTouchHelper.maxSwipeEscapeVelocity =
                    resources.getDimension(DimenResources.item_touch_helper_swipe_escape_max_velocity);
            ViewConfiguration.get(itemTouchHelper.recyclerView.getContext()).getScaledTouchSlop();
            itemTouchHelper.recyclerView.addItemDecoration(itemTouchHelper);
            itemTouchHelper.recyclerView.addOnItemTouchListener(touchListener);
            itemTouchHelper.recyclerView.addOnChildAttachStateChangeListener(itemTouchHelper);
            itemTouchHelper.gestureListener = new GestureListener(itemTouchHelper);
            itemTouchHelper.gestureDetector = new Delegate(itemTouchHelper.recyclerView.getContext(),
                    itemTouchHelper.gestureListener);
        }

        adapter = new ScannedFileList(this);
        // The adapter reports taps and long presses back here, to onItemClick and onItemLongClick.
        adapter.itemClickListener = this;
        recyclerView.setAdapter(adapter);

        FrameAdLayout frameAdLayout = findViewById(ViewIds.parent_ad_view);
        // Ad-free users get no ad request. Otherwise a template ad is always requested, whichever
        // way shouldSkipAd() goes.
        if (ConfigReader.isAdFree(this))
            frameAdLayout.hideShimmer();
        else {
            if (shouldSkipAd()) {
                frameAdLayout.hideShimmer();
            } else {
                frameAdLayout.setDefaultShimmerTimeout();
            }

            ToastUtils.loadNativeAd(this, frameAdLayout.getTemplateView(), true, null, null);
            showBanner(frameAdLayout.getMonetizeView(), null);
        }

        // Events posted to the view model, such as 4 and 5 from refreshAfterChange, are handed to
        // ScannedListener, which is bound to this activity's lifecycle.
        viewModel = (ScannerViewModel) new ViewModelProvider(this).get(ScannerViewModel.class);
        viewModel.events.observe(this, new ScannedListener(this));

        // Started last so the adapter and observer already exist when the runnable begins.
        new Thread(refreshRunnable).start();
    }

    @Override
    public final void onDestroy() {
        // Back and btn_back also start task code 0 before leaving, so on those paths it runs
        // twice: once there and once here.
        new Thread(new ScannedActivityTask(this, 0)).start();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // A child in mainView means a fragment is open, so the default back handling pops it; only
        // the bare list gets the custom handling below.
        if (mainView.getChildCount() > 0) {
            super.onBackPressed();
        } else {
            // A visible menuTwoView is taken as selection mode: with checked items a confirm
            // dialog opens, with none selection mode ends and the counter resets to 0.
            if (isVisible(menuTwoView)) {
                int checkedCount = adapter == null ? 0 : adapter.checkedItems.size();
                if (checkedCount > 0) {
                    showUncheckDialog();
                } else {
                    if (adapter != null) {
                        adapter.selectionMode = false;
                        adapter.notifyDataSetChanged();

                        setMenuVisibility(false);
                        setCheckedCount(0);
                    }
                }
            } else {
                // Outside selection mode the task starts first, then ActionTask code 0 is handed
                // to showAdIfAllowed.
                new Thread(new ScannedActivityTask(this, 0)).start();
                showAdIfAllowed(new ActionTask(this, 0));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.btn_back) {
            new Thread(new ScannedActivityTask(this, 0)).start();
            showAdIfAllowed(new ActionTask(this, 1));
        } else if (id == ViewIds.btn_more) {
            // Menu item clicks go to a new ScannedListener tied to this activity.
            PopupMenu popupMenu = new PopupMenu(this, v);
            popupMenu.inflate(MenuResources.pdf_scanner_menu);
            popupMenu.setOnMenuItemClickListener(new ScannedListener(this));
            popupMenu.show();
        } else if (id == ViewIds.btn_export) {
            String[] labels = {getString(StringResources.select_format_pdf),
                    getString(StringResources.select_format_image)};

            selectedExportIndex = 0;
            new WeakAlertDialog.Builder(this).setTitle(StringResources.dialog_title_export_as)
                    .setSingleChoiceItems(labels, selectedExportIndex, new DialogClickListener(this, 2))
                    .setNegativeButton(StringResources.dialog_button_exit, null)
                    .setPositiveButton(StringResources.dialog_button_ok, new DialogClickListener(this, 3))
                    .show();
        } else if (id == ViewIds.btn_share) {
            ArrayList<String> itemList = adapter == null ? null : adapter.checkedItems;
            // Nothing is shared when no item is checked or the adapter is missing.
            if (ListUtils.isNotEmpty(itemList)) {
                ShareHelper.shareFiles(this, getString(StringResources.menu_share), itemList);
            }
        } else if (id == ViewIds.btn_scan) {
            // showAd receives ActionTask code 2 together with the result of isTimeoutElapsed().
            showAd(new ActionTask(this, 2), isTimeoutElapsed());
        } else if (id == ViewIds.btn_close) {
            // Same rules as back in selection mode: confirm when anything is checked, otherwise
            // leave selection mode at once.
            int checkedCount = adapter == null ? 0 : adapter.checkedItems.size();
            if (checkedCount > 0) {
                showUncheckDialog();
            } else {
                if (adapter != null) {
                    adapter.selectionMode = false;
                    adapter.notifyDataSetChanged();

                    setMenuVisibility(false);
                    setCheckedCount(0);
                }
            }
        } else if (id == ViewIds.btn_delete) {
            // Deletion runs only from the positive button, through DialogClickListener code 1; the
            // exit button only closes the dialog.
            new AlertDialog.Builder(this).setTitle(StringResources.dialog_title_multi_delete)
                    .setMessage(StringResources.dialog_message_delete_permanently)
                    .setNegativeButton(StringResources.dialog_button_exit, null)
                    .setPositiveButton(StringResources.dialog_button_delete, new DialogClickListener(this, 1))
                    .show();
        } else if (id == ViewIds.btn_duplicate) {
            showDuplicateDialog();
        } else if (id == ViewIds.btn_move) {
            openMoveFolder();
        }
    }

    /**
     * Puts CRLF after every path, including the last; for [a, b] the result is "a\r\nb\r\n", and
     * an empty list gives "". String.split drops the trailing empty piece, so splitting on "\r\n"
     * returns [a, b].
     */
    public static String joinLines(ArrayList<String> pages) {
        StringBuilder builder = new StringBuilder();
        for (String page : pages) {
            builder.append(page);
            builder.append("\r\n");
        }

        return builder.toString();
    }

    public final void openMoveFolder() {
        // Adds the folder chooser over mainView with a back stack entry, so back pops it; the
        // current folder is passed both as an argument and directly in the field before commit.
        Fragment fragment = new FolderChooserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_current_folder", folder.getPath());
        fragment.setArguments(bundle);

        ((FolderChooserFragment) fragment).currentFolder = folder;
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.doAddOp(ViewIds.main_view, fragment, FolderChooserFragment.class.getSimpleName(), 1);
        // Fragment open transition
        transaction.mTransition = 4097;
        transaction.addToBackStack();
        transaction.commit();
    }

    public final void showDuplicateDialog() {
        // The copy is made only from the positive button, through DialogClickListener code 4.
        new AlertDialog.Builder(this).setTitle(StringResources.dialog_title_make_a_copy)
                .setMessage(StringResources.dialog_message_duplicate)
                .setNegativeButton(StringResources.dialog_button_exit, null)
                .setPositiveButton(StringResources.dialog_button_duplicate, new DialogClickListener(this, 4))
                .show();
    }

    public final void processFileAsync(File fileToSave, boolean keepOriginal) {
        // keepOriginal true picks ProcessFileTask code 0 and false picks code 1; either way the
        // work runs on a new thread and this method returns at once.
        if (keepOriginal) {
            new Thread(new ProcessFileTask(this, fileToSave, 0)).start();
        } else {
            new Thread(new ProcessFileTask(this, fileToSave, 1)).start();
        }
    }

    public final void refreshAfterChange() {
        // When a detail fragment is open, its page listener is replayed with the current page, or
        // -1 when the pager is null, and its page adapter is refreshed; then events 4 and 5 are
        // posted to the view model in that order.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ScannedDetailFragment.class.getSimpleName());
        if (fragment instanceof ScannedDetailFragment) {
            ScannedDetailFragment detailFragment = (ScannedDetailFragment) fragment;
            PageChangeRelay pageChangeRelay = detailFragment.pageChangeListener;
            ViewPager2 viewPager = detailFragment.pager;
            pageChangeRelay.onPageSelected(viewPager != null ? viewPager.getCurrentItem() : -1);
            PageOptions pageOptions = detailFragment.pageAdapter;
            if (pageOptions != null) {
                pageOptions.refresh();
            }
        }

        if (viewModel != null) {
            viewModel.postEvent(4);
            viewModel.postEvent(5);
        }
    }

    public final void setCheckedCount(int count) {
        checkedCountView.setText(String.valueOf(count));
    }

    public final void setMenuVisibility(boolean checked) {
        // true shows menuTwoView with the selection actions and hides menuOneView; false does the
        // reverse.
        setVisibilitySafe(checked ? View.GONE : View.VISIBLE, menuOneView);
        setVisibilitySafe(checked ? View.VISIBLE : View.GONE, menuTwoView);
    }

    @Override
    public final void onItemLongClick(int position, View v) {
        v.setHapticFeedbackEnabled(true);
        // The press is felt even when the system haptic setting is off.
        v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        // A missing adapter gives an empty path, so nothing below runs.
        String path = adapter == null ? "" : (String) adapter.getItem(position);
        if (!TextUtils.isEmpty(path)) {
            setMenuVisibility(true);

            boolean selectingMode = adapter.selectionMode;
            // On entering selection mode, dragging is turned off and any checks left from an
            // earlier selection are dropped.
            if (!selectingMode) {
                adapter.setReorderEnabled(false);
                adapter.checkedItems.clear(); // a new selection holds only what the user checks
            }

            adapter.selectionMode = true;
            ArrayList<String> checkedPages = adapter.checkedItems;
            // The contains check keeps duplicates out, so long pressing a page already checked
            // leaves the count unchanged.
            if (!checkedPages.contains(path)) {
                checkedPages.add(path);
            }

            setCheckedCount(adapter.checkedItems.size());

            if (!selectingMode) {
                // Entering selection mode: refresh every item
                Object payload = new Object();
                int itemCount = adapter.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    adapter.notifyItemChanged(i, payload);
                }
            } else {
                // Already in selection mode, only the pressed item needs rebinding.
                adapter.notifyItemChanged(position, new Object());
            }
        }
    }

    @Override
    public final void onItemClick(int position) {
        if (adapter != null) {
            // In selection mode a tap only updates the counter from the adapter's checkedItems; no
            // page opens.
            if (adapter.selectionMode) {
                setCheckedCount(adapter.checkedItems.size());
            } else {
                // Opens the detail pager at the tapped position over mainView, tagged with the
                // class simple name so refreshAfterChange can find it.
                Fragment fragment = new ScannedDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("arg_root_folder", folder.getPath());
                bundle.putInt("arg_position", position);

                fragment.setArguments(bundle);

                FragmentManager fragmentManager = getSupportFragmentManager();

                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.doAddOp(ViewIds.main_view, fragment, ScannedDetailFragment.class.getSimpleName(), 1);
                // Fragment open transition
                transaction.mTransition = 4097;
                transaction.addToBackStack();
                transaction.commit();
            }
        }
    }

    @Override
    public final ArrayList<String> getItemList() {
        return selectedItems;
    }

    // Saves the current page order to the folder's list file
    public final void writeListToFile() {
        try {
            if (adapter != null) {
                ArrayList<String> fileList = adapter.paths;
                // adapter.paths is stored in its current order, so the saved file follows any drag
                // reordering.
                File listFile = Curve.getDataFile(folder);
                // A non-empty list is written to temp.txt and renamed onto the list file, so the
                // list file is replaced only once the text exists; an empty list deletes the list
                // file.
                if (ListUtils.isNotEmpty(fileList)) {
                    File tempFile = new File(folder, "temp.txt");
                    FileUtils.writeText(joinLines(fileList), tempFile.getPath());

                    if (FileUtils.exists(tempFile)) {
                        tempFile.renameTo(listFile);
                    }
                } else {
                    FileUtils.delete(listFile);
                }
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and only for the two request codes below.
        if (resultCode == RESULT_OK) {
            if (requestCode == 9003) {
                pickedUri = data == null ? null : data.getData();
                new Thread(new ScannedActivityTask(this, 1)).start();
            } else if (requestCode == 9004) {
                // DATA holds paths separated by CRLF; "a\r\nb" becomes [a, b], which is passed to
                // addItems with true, and the empty view is hidden.
                String filePath = data == null ? null : data.getStringExtra("DATA");
                if (filePath != null && filePath.length() > 0) {
                    String[] filePaths = filePath.split("\r\n");
                    if (filePaths.length > 0) {
                        adapter.addItems(new ArrayList<>(Arrays.asList(filePaths)), true);
                        setVisibilitySafe(View.GONE, emptyView);
                    }
                }
            }
        }
    }

    /**
     * Checks are cleared only from the positive button, through DialogClickListener code 0; cancel
     * keeps selection mode and its checks.
     */
    public final void showUncheckDialog() {
        new WeakAlertDialog.Builder(this).setTitle(StringRes.mp_title_uncheck)
                .setMessage(StringRes.mp_message_uncheck)
                .setNegativeButton(StringRes.mp_button_cancel, null)
                .setPositiveButton(StringRes.mp_button_uncheck, new DialogClickListener(this, 0))
                .show();
    }
}
