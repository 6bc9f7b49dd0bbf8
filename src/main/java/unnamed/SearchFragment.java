/*
 * Search screen that filters three in-memory lists. The first holds PDF items handed in through
 * onPdfItemsLoaded; the other two hold the files that loadFiles lists from the app's external
 * "FOLDER" and "HOME" directories. Each list is guarded by its own monitor, so loadFiles and
 * onPdfItemsLoaded replace its contents only while no search is iterating it. Typed text goes to
 * textWatcher, which reloadResults also calls directly to rerun the query after onResume or
 * onRefresh. Row clicks come back through the adapter callbacks. onItemClick dispatches on view
 * type. onItemMenuClick records the chosen menu id in pendingAction, which handleBack consumes.
 * onCreate loads the file lists before any view exists, and onViewCreated binds the views, the
 * adapter and the watcher.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.camera.scanner.pdfscanner.fragment.PdfBaseFragment;
import com.camera.scanner.pdfscanner.model.EFolderItem;
import com.camera.scanner.pdfscanner.model.EScannerItem;
import com.camera.scanner.pdfscanner.model.FileItem;
import com.camera.scanner.pdfscanner.model.PdfItem;
import com.camera.scanner.pdfscanner.viewmodel.ScannerViewModel;
import com.camera.scanner.pdfscanner.widget.WrapLinearLayoutManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchFragment extends PdfBaseFragment implements DataObserver, ItemActionListener, ItemClickListener {

  public static final int DEFAULT_STATE = 0;

  public final ArrayList<PdfItem> pdfItems = new ArrayList<>();
  public final ArrayList<File> folderFiles = new ArrayList<>();
  public final ArrayList<File> homeFiles = new ArrayList<>();

  public View clearButton;
  public View emptyView;
  public TextView searchEditText;

  public PdfListAdapter searchAdapter;
  /**
   * Holds the last menu id recorded by onItemMenuClick; 1 is the value handleBack restores.
   */
  public int pendingAction = 1;
  public final TextChangeWatcher textWatcher = new TextChangeWatcher(this, 3);

  @Override
  public boolean handleBack() {
    // Returns true only while pendingAction is 3, as set by menu item 3, and resets it to 1. Any
    // other value returns false.
    if (pendingAction == 3) {
      pendingAction = 1;
      return true;
    }
    return false;
  }

  @Override
  public void refreshAfterDelete(int position) {
    // The disk lists are reread before the row is notified with a null payload.
    loadFiles();
    ListAdapterBase adapter = searchAdapter;
    if (adapter != null) {
      adapter.observable.notifyItemChanged(position, null);
    }
  }

  // Back from a screen it opened: a document moved or changed there shows so in the results.
  @Override
  public void onResume() {
    super.onResume();
    reloadResults();
  }

  @Override
  public void onRefresh() {
    super.onRefresh();
    reloadResults();
  }

  // The disk lists are read again and the current query, if any, runs once more.
  public void reloadResults() {
    loadFiles();
    // With an empty field the rerun is skipped, and the adapter keeps what it was showing.
    if (searchEditText.length() > 0) {
      textWatcher.afterTextChanged(searchEditText.getEditableText());
    }
  }

  @Override
  public void onItemRefresh(int position) {
    PdfListAdapter adapter = searchAdapter;
    if (adapter == null) {
      return;
    }
    adapter.refreshItem(position);
  }

  @Override
  public void onFileClicked(FileItem model, int position) {
    ListAdapterBase adapter = searchAdapter;
    if (adapter == null) {
      return;
    }
    // The row at position is replaced by an EScannerItem wrapping the clicked file, and true is
    // passed through to the adapter.
    adapter.replaceItem(position, new EScannerItem(model), true);
  }

  @Override
  public void onItemChecked(int position) {}

  /**
   * Each folder name is lowercased in the default locale and matched against the normalized query.
   * Each hit is wrapped, with its paths from Curve.listValidPaths, in a FileItem and then in an
   * EFolderItem. An empty folderFiles list gives an empty result.
   */
  public ArrayList<EFolderItem> searchFolderFiles(String searchQuery) {
    ArrayList<EFolderItem> results = new ArrayList<>();
    final String normalizedQuery = HashUtils.normalize(searchQuery);

    // Holding the same lock as loadFiles keeps the list from being cleared in the middle of the
    // loop.
    synchronized (folderFiles) {
      for (File folderFile : folderFiles) {
        String normalizedFileName = folderFile.getName().toLowerCase();
        if (HashUtils.matches(normalizedFileName, normalizedQuery)) {
          FileItem fileItem = new FileItem(folderFile, Curve.listValidPaths(folderFile));
          EFolderItem searchModel = new EFolderItem(fileItem);
          results.add(searchModel);
        }
      }
    }
    return results;
  }

  public ArrayList<PdfItem> searchPdfs(String searchQuery) {
    ArrayList<PdfItem> results = new ArrayList<>();
    // Any Throwable during the scan is swallowed, so the caller gets whatever matched before it,
    // possibly an empty list.
    try {
      final String normalizedQuery = HashUtils.normalize(searchQuery);

      synchronized (pdfItems) {
        if (ListUtils.isNotEmpty(pdfItems)) {
          for (PdfItem item : pdfItems) {
            // Null entries are skipped rather than matched.
            if (item == null) {
              continue;
            }

            String normalizedFileName = item.getFileName().toLowerCase();
            if (HashUtils.matches(normalizedFileName, normalizedQuery)) {
              results.add(item);
            }
          }
        }
      }
    } catch (Throwable ignored) {
    }

    return results;
  }

  /**
   * Same matching as searchFolderFiles, but over homeFiles, with each hit wrapped in an
   * EScannerItem.
   */
  public ArrayList<EScannerItem> searchHomeFiles(String searchQuery) {
    ArrayList<EScannerItem> results = new ArrayList<>();
    final String normalizedQuery = HashUtils.normalize(searchQuery);

    synchronized (homeFiles) {
      for (File homeFile : homeFiles) {
        String normalizedFileName = homeFile.getName().toLowerCase();
        if (HashUtils.matches(normalizedFileName, normalizedQuery)) {
          FileItem fileItem = new FileItem(homeFile, Curve.listValidPaths(homeFile));
          EScannerItem searchModel = new EScannerItem(fileItem);
          results.add(searchModel);
        }
      }
    }
    return results;
  }

  @Override
  public void onPdfItemsLoaded(Object data) {
    // The cast is unchecked; data must be a List of PdfItem.
    List<PdfItem> items = (List<PdfItem>) data;
    synchronized (pdfItems) {
      // A null load leaves the previous items in place.
      if (items != null) {
        pdfItems.clear();
        pdfItems.addAll(items);
      }
    }
  }

  public void onItemMenuClick(View view, PdfItem item, int menuId, int position) {
    // Only clicks on the ViewIds.more view are handled; other views leave pendingAction unchanged.
    if (view.getId() != ViewIds.more) {
      return;
    }

    // pendingAction is set for every menu id before branching, including ids that lead to no
    // further action.
    this.pendingAction = menuId;
    if (menuId == 3 || menuId == 4) {
      // Ids 3 and 4 require item to be an EFolderItem; its file and the position go to
      // itemActionHandler.
      itemActionHandler.onItemAction(((EFolderItem) item).file, position);

    } else if (menuId == 5) {
      synchronized (this) {
        // While isDirty is true, further clicks return here without opening another menu dialog.
        if (this.isDirty) {
          return;
        }

        this.isDirty = true;
        this.selectedItem = item;
        this.selectedPosition = position;
        ItemMenuDialog dialogFilesMenu = new ItemMenuDialog();
        Bundle bundle = new Bundle();
        // The item travels to the dialog as a Parcelable argument under the key "arg_pdf_item".
        bundle.putParcelable("arg_pdf_item", item);
        dialogFilesMenu.setArguments(bundle);
        dialogFilesMenu.callback = new DialogCallback(this, 20);
        dialogFilesMenu.show(getChildFragmentManager(), ItemMenuDialog.class.getSimpleName());
      }
    }
  }

  public void loadFiles() {
    File folder = activity.getExternalFilesDir("FOLDER");
    // Folder entries pass through FileTypeFilter(8), and home entries through FileTypeFilter(9).
    File[] files = folder.listFiles(new FileTypeFilter(8));
    // A null result from listFiles leaves the previous list untouched. The lists are replaced
    // under the locks the searches hold.
    if (files != null) {
      synchronized (folderFiles) {
        folderFiles.clear();
        folderFiles.addAll(Arrays.asList(files));
      }
    }

    folder = activity.getExternalFilesDir("HOME");
    files = folder.listFiles(new FileTypeFilter(9));
    if (files != null) {
      synchronized (homeFiles) {
        homeFiles.clear();
        homeFiles.addAll(Arrays.asList(files));
      }
    }
  }

  @Override
  public void onItemClick(int position) {
    PdfListAdapter adapter = searchAdapter;
    if (adapter == null) {
      return;
    }

    // View type 4 opens an existing file through ActionCallback 5, and type 3 through
    // ActionCallback 2. Type 5 opens the item if its file exists; otherwise it shows a dialog
    // whose positive button runs DeleteConfirmListener. Other view types do nothing.
    int viewType = adapter.getItemViewType(position);
    PdfItem eItem = (PdfItem) adapter.getItem(position);

    if (eItem == null) {
      return;
    }

    // A missing or empty path, or a file that is no longer on disk, ends the click with no
    // message.
    if (viewType == 3 || viewType == 4) {
      if (!TextUtils.isEmpty(eItem.getPath())) {
        File file = new File(eItem.getPath());
        if (file.exists()) {
          if (viewType == 4) {
            runTask(new ActionCallback(5, this, file));

            // The event is logged only when isAnalyticsEnabled allows it. Analytics failures are
            // swallowed.
            if (isAnalyticsEnabled()) {
              FragmentActivity activity = this.activity;
              Bundle bundle = new Bundle();
              try {
                FirebaseAnalytics.getInstance(activity).a(bundle, "app_open_file_scanned");
              } catch (Throwable ignored) {}
            }

          } else {
            // Focus moves up and the keyboard is hidden before the file is opened.
            searchEditText.requestFocus(View.FOCUS_UP);
            PermissionUtils.hideKeyboard(searchEditText);
            runTask(new ActionCallback(2, this, file));
          }
        }
      }

    } else if (viewType == 5) {
      String filePath = eItem.getPath();
      if (!TextUtils.isEmpty(filePath)
          && FileUtils.exists(new File(filePath))) {
        // The viewed time is stamped and the row refreshed before ActionCallback 3 runs with the
        // item.
        eItem.viewedDate = System.currentTimeMillis();
        refreshAfterDelete(position);
        runTask(new ActionCallback(3, this, eItem));
      } else {
        new AlertDialog.Builder(this.activity)
            .setTitle(eItem.getFileName())
            .setMessage(StringResources.dialog_message_delete_file)
            .setNegativeButton(StringResources.dialog_button_exit, null)
            .setPositiveButton(
                StringResources.dialog_button_delete, new DeleteConfirmListener(this, position, eItem))
            .show();
      }
    }
  }

  @Override
  public void onItemLongClick(int position, View view) {}

  @Override
  public void onClick(View view) {
    int id = view.getId();
    // Back hides the keyboard before navigating away.
    if (id == ViewIds.btn_back) {
      PermissionUtils.hideKeyboard(searchEditText);
      navigateBack();
      return;
    }

    if (id == ViewIds.btn_clear) {
      // Clearing empties the field, rereads the disk lists and turns filtering off before the
      // adapter reloads.
      searchEditText.setText("");
      loadFiles();

      ListAdapterBase adapter = searchAdapter;
      if (adapter != null) {
        adapter.setFiltering(false);
        searchAdapter.reload();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The file lists are loaded here, so a search can run as soon as the view exists.
    loadFiles();
    // This fragment is both the lifecycle owner and the observer of progress.
    viewModel.progress.observe(this, this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(LayoutResources.fragment_search, container, false);
  }

  @Override
  public void onDestroy() {
    ScannerViewModel model = viewModel;
    if (model != null) {
      // Events 4 and 5 are posted to the view model before the superclass is destroyed.
      model.postEvent(4);
      viewModel.postEvent(5);
    }
    super.onDestroy();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    view.findViewById(ViewIds.btn_back).setOnClickListener(this);

    searchEditText = view.findViewById(ViewIds.edit_text);
    clearButton = view.findViewById(ViewIds.btn_clear);
    clearButton.setOnClickListener(this);

    emptyView = view.findViewById(ViewIds.empty_view);
    // The empty view starts visible, with the not-found text as its message.
    updateVisibility(View.VISIBLE, emptyView);
    TextView textTemplate = view.findViewById(ViewIds.title_template);
    textTemplate.setText(StringResources.toast_item_not_found);

    recyclerView = view.findViewById(ViewIds.recycler_view);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new WrapLinearLayoutManager(activity));

    searchAdapter = new PdfListAdapter(activity);
    // The adapter reports row clicks and item actions back to this fragment through clickListener
    // and listener.
    searchAdapter.clickListener = this;
    searchAdapter.listener = this;
    recyclerView.setAdapter(searchAdapter);
    searchEditText.addTextChangedListener(textWatcher);
    // The keyboard is shown only after the watcher is attached.
    PermissionUtils.showKeyboard(searchEditText);
  }
}
