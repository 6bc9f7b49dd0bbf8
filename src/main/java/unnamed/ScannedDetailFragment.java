/*
 * Fragment that pages through a list of page file paths and acts on them. onAttach requires the
 * host to implement ScannedDetailCallback. onViewCreated takes the paths from the host activity's
 * adapter and opens the pager at the position stored by readArguments. onClick routes the seven
 * buttons to back, export, edit, delete, duplicate, move and share actions, and onDetach drops the
 * host reference.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.camera.scanner.pdfscanner.activity.ScannedActivity;
import com.camera.scanner.pdfscanner.model.FileItem;
import com.camera.scanner.pdfscanner.model.PageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ScannedDetailFragment extends BaseFragment {

	public static final int DEFAULT_POSITION = 0;

	public int position;
	public File folder;
	public ArrayList pagePaths;

	public ViewPager2 pager;
	public TextView pageText;

	public ScannedDetailCallback callback;
	public final PageChangeRelay pageChangeListener = new PageChangeRelay(this, 2);

	public PageAdapter pageAdapter;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
		return inflater.inflate(LayoutResources.fragment_scanned_details, parent, false);
	}

	@Override
	public final void onViewCreated(View view, Bundle state) {
		super.onViewCreated(view, state);
		view.findViewById(ViewIds.btn_back).setOnClickListener(this);
		view.findViewById(ViewIds.btn_export).setOnClickListener(this);
		view.findViewById(ViewIds.btn_edit).setOnClickListener(this);
		view.findViewById(ViewIds.btn_delete).setOnClickListener(this);
		view.findViewById(ViewIds.btn_duplicate).setOnClickListener(this);
		view.findViewById(ViewIds.btn_move).setOnClickListener(this);
		view.findViewById(ViewIds.btn_share).setOnClickListener(this);

		pageText = (TextView) view.findViewById(ViewIds.text_page);
		pager = (ViewPager2) view.findViewById(ViewIds.view_pager);
		// The relay goes straight into the pager's external callback list, before the adapter is
		// set.
		pager.mExternalPageChangeCallbacks.mCallbacks.add(pageChangeListener);

		// When callback is set, the host must be a ScannedActivity; otherwise the pager shows an
		// empty list.
		pagePaths = callback != null ? ((ScannedActivity) callback).adapter.paths : new ArrayList();
		pageAdapter = new PageAdapter(activity, pagePaths);
		pager.setAdapter(pageAdapter);
		pager.setCurrentItem(position, false);
		// Called directly so that the relay handles the starting position here.
		pageChangeListener.onPageSelected(position);
	}

	@Override
	public final void onAttach(Context ctx) {
		super.onAttach(ctx);
		if (ctx instanceof ScannedDetailCallback) {
			callback = (ScannedDetailCallback) ctx;
		} else {
			// Throwing at attach makes a wrong host fail immediately rather than at the first use
			// of callback.
			throw new ClassCastException(ctx.toString() + " must implement ScannedDetailCallback!");
		}
	}

	@Override
	public final void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.btn_back) {
			navigateBack();
		} else if (id == ViewIds.btn_export) {
			// Export covers the folder and every page path, not just the current page; folder is
			// null if no root folder argument was given.
			exportFile(new FileItem(folder, pagePaths));
		} else if (id == ViewIds.btn_edit) {
			if (activity instanceof ScannedActivity) {
				ScannedActivity activity = (ScannedActivity) this.activity;
				// failures while opening the page editor are ignored
				try {
					ScannedFileList fileList = activity.adapter;
					// Only the first checked path in the host's list is opened, and nothing
					// happens when none is checked or that path is empty.
					ArrayList<String> selectedPaths = fileList != null ? fileList.checkedItems : null;
					if (ListUtils.isNotEmpty(selectedPaths)) {
						String filePath = selectedPaths.get(0);
						if (!TextUtils.isEmpty(filePath)) {
							activity.selectedItems.clear();
							// A sibling with a ".0" suffix, such as /x/a.jpg.0 for /x/a.jpg, is
							// preferred when it exists; otherwise the checked path becomes the
							// single selected PageItem.
							File rawImage = new File(filePath + ".0");
							if (FileUtils.exists(rawImage)) {
								((ArrayList) activity.selectedItems).add(
										new PageItem(rawImage));
							} else {
								((ArrayList) activity.selectedItems).add(
										new PageItem(new File(filePath)));
							}

							// Adds the viewer over main_view, tagged with its class name and
							// placed on the back stack, so back returns here.
							androidx.fragment.app.BackStackRecord fragmentTransaction = new androidx.fragment.app.BackStackRecord(activity.getSupportFragmentManager());
							androidx.fragment.app.Fragment pageViewer = new PageViewerFragment();
							Bundle args = new Bundle();
							args.putBoolean("arg_from_camera", false);
							pageViewer.setArguments(args);
							fragmentTransaction.doAddOp(
									ViewIds.main_view,
									pageViewer,
									PageViewerFragment.class.getSimpleName(),
									1
							);
							fragmentTransaction.mTransition = 4097;
							fragmentTransaction.addToBackStack();
							fragmentTransaction.commit();
						}
					}
				} catch (Throwable ignored) {
				}
			}
		} else if (id == ViewIds.btn_delete) {
			// Deletion happens only through DeleteConfirmListener on the positive button; the
			// negative button has no listener and just closes the dialog.
			new AlertDialog.Builder(activity)
					.setTitle(StringResources.menu_delete)
					.setMessage(StringResources.dialog_message_delete_permanently)
					.setNegativeButton(StringResources.dialog_button_exit, null)
					.setPositiveButton(
							StringResources.dialog_button_delete,
							new DeleteConfirmListener(this, 3)
					)
					.show();
		} else if (id == ViewIds.btn_duplicate) {
			if (activity instanceof ScannedActivity) {
				((ScannedActivity) activity).showDuplicateDialog();
			}
		} else if (id == ViewIds.btn_move) {
			if (activity instanceof ScannedActivity) {
				((ScannedActivity) activity).openMoveFolder();
			}
		} else if (id == ViewIds.btn_share) {
			// A missing pager yields -1, and the bounds check skips sharing for any index outside
			// pagePaths; only the current page is shared.
			int currentPosition = pager != null ? pager.getCurrentItem() : -1;
			if (currentPosition > -1 && currentPosition < pagePaths.size()) {
				String[] selectedSharing = {(String) pagePaths.get(currentPosition)};
				ShareHelper.share(activity, ShareHelper.SHARE_TYPES[11], Arrays.asList(selectedSharing));
			}
		}
	}

	@Override
	public final void readArguments(Bundle state) {
		// A missing position reads as 0, and folder stays null unless a non-empty path is given.
		position = state.getInt("arg_position");
		String fileName = state.getString("arg_root_folder");
		if (!TextUtils.isEmpty(fileName)) {
			folder = new File(fileName);
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		// Cleared so that the fragment keeps no reference to the detached host.
		callback = null;
	}
}
