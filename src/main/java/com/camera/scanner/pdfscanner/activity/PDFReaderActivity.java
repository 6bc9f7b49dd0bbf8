/*
 * Shows one PDF and lets the user switch scroll direction, jump to a page and toggle night mode.
 * The PDF comes from a stored item passed in the intent, a content or file URI, a shared stream,
 * or an http URL. onCreate resolves the source, checks that it exists, sets up the window and the
 * view cache, and restores preferences and the saved page; it then asks PermissionActivity for
 * storage access, and a grant calls loadDocument, which configures the viewer with the listener
 * fields below. The source is the URI when fileUri is non-null and pdfItem's path otherwise, and
 * that same choice keys the saved page in onCreate and onDestroy.
 */
package com.camera.scanner.pdfscanner.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.android.pdfviewer.PDFView;
import com.camera.scanner.pdfscanner.model.PdfItem;
import com.camera.scanner.pdfscanner.room.PdfRoomDatabase;
import com.camera.scanner.pdfscanner.viewmodel.ScannerViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActivityRef;
import unnamed.AdErrorReporter;
import unnamed.BackPressAction;
import unnamed.ColorResources;
import unnamed.ContextColors;
import unnamed.CorruptedDialogDismissListener;
import unnamed.ObjectArgRunnable;
import unnamed.DialogShowListener;
import unnamed.DisplayUtils;
import unnamed.DrawableResources;
import unnamed.ExitDialogListener;
import unnamed.FileChecks;
import unnamed.FocusRunnable;
import unnamed.InputDismissListener;
import unnamed.HashUtils;
import unnamed.LayoutResources;
import unnamed.MenuResources;
import unnamed.PageFitMode;
import unnamed.PasswordPositiveListener;
import unnamed.PdfActionListener;
import unnamed.PdfFileSource;
import unnamed.PdfListRepository;
import unnamed.PdfLoadBuilder;
import unnamed.PdfReaderDialogClickListener;
import unnamed.PdfScrollHandle;
import unnamed.PdfTapListener;
import unnamed.Delegate;
import unnamed.ScrollBindingListener;
import unnamed.SdkInfo;
import unnamed.ShareHelper;
import unnamed.StringResources;
import unnamed.TextHelper;
import unnamed.TextWatcherAdapter;
import unnamed.ToastUtils;
import unnamed.TypedHolder;
import unnamed.UiRunnable;
import unnamed.UriPathResolver;
import unnamed.ViewIds;
import unnamed.ViewModelProvider;
import unnamed.ViewTouchListener;

public class PDFReaderActivity extends PermissionActivity implements View.OnClickListener {
	public static final int INITIAL_VALUE = 0;
	
	/**
	 * Views restyled by applyNightMode; the toolbar, back, title, share and more entries are
	 * cached but skipped there, so they keep their layout colours.
	 */
	public final int[] themeViewIds = new int[] {
			ViewIds.btn_back,
			ViewIds.text_title,
			ViewIds.btn_share,
			ViewIds.btn_more,
			ViewIds.image_swipe,
			ViewIds.image_jump,
			ViewIds.image_night_mode,
			ViewIds.text_swipe,
			ViewIds.text_jump,
			ViewIds.text_night_mode,
			ViewIds.text_page,
			ViewIds.tool_bar,
			ViewIds.bottom_navigation,
			ViewIds.divider2,
			ViewIds.logo1
};
	/**
	 * Views that get this activity as their click listener in onCreate.
	 */
	public final int[] clickViewIds = new int[] {
			ViewIds.btn_back,
			ViewIds.btn_share,
			ViewIds.btn_more};
	/**
	 * Bottom-bar toggles; onCreate makes them focusable and gives them a touch listener rather
	 * than a click listener, while onClick still has branches for their ids.
	 */
	public final int[] toggleViewIds = new int[] {
			ViewIds.btn_horizontal,
			ViewIds.btn_jump,
			ViewIds.btn_dark};

	/**
	 * These defaults only hold until onCreate reads the stored preferences; with no preferences
	 * object both end up true.
	 */
	public boolean nightMode = true;
	public boolean swipeVertical = true;

	/**
	 * Keyed by String.valueOf of the view id, filled by cacheViews after setContentView and
	 * emptied in onDestroy, so findCachedView returns null outside that span.
	 */
	public final ConcurrentHashMap<String, View> viewCache = new ConcurrentHashMap<>();
	public boolean isDestroyed = false;
	public boolean isAvailable = true;
	/**
	 * Set by loadDocument; while true, back asks for confirmation and every other toolbar action
	 * only shows a loading toast.
	 */
	public boolean isLoading = false;
	
	public PDFView pdfView;
	/**
	 * scheme is tested for an "http" prefix to pick URL handling; password starts null and is
	 * handed to the loader on each loadDocument call.
	 */
	public String password, scheme;
	public Uri fileUri;
	/**
	 * currentPage is restored from and saved to preferences under the hashed source key; pageCount
	 * feeds the page-jump hint.
	 */
	public int currentPage, pageCount;
	/**
	 * fromIntent is set whenever getIntent returns non-null; fromUri stays true even after fileUri
	 * is cleared for a resolved local path, which changes back navigation.
	 */
	public boolean fromIntent, fromUri;
	
	/**
	 * Passed into the http source in loadDocument.
	 */
	public final TypedHolder loadCallback = new TypedHolder(this);
	public final ActivityRef pageListener = new ActivityRef(this, 6);
	
	/**
	 * Listener instances reused across loads and handed to the loader in loadDocument.
	 */
	public final PdfTapListener tapListener = new PdfTapListener(this);
	public final PdfActionListener loadListener = new PdfActionListener(this);
	public final PdfActionListener drawListener = new PdfActionListener(this);

	public ScannerViewModel viewModel;
	public PdfItem pdfItem;

	public Button actionButton;
	public int defaultMode;

	/**
	 * Finds the first "D:" followed by 14 digits anywhere in raw and splits the digits
	 * 4-2-2-2-2-2; for example "D:" plus 12345678901234 gives 1234-56-78 90:12:34. Input without
	 * such a run, such as fewer than 14 digits after "D:", is returned unchanged.
	 */
	public static String formatPdfDate(String raw) {
        // Lọc bỏ "D:" và múi giờ nếu có
        Pattern pattern = Pattern.compile("D:(\\d{14})(.*)");
        Matcher matcher = pattern.matcher(raw);
        if (matcher.find()) {
            String dateStr = matcher.group(1);
            // Chèn dấu phân cách: yyyy-MM-dd HH:mm:ss
            return dateStr.substring(0, 4) + "-" +
                    dateStr.substring(4, 6) + "-" +
                    dateStr.substring(6, 8) + " " +
                    dateStr.substring(8, 10) + ":" +
                    dateStr.substring(10, 12) + ":" +
                    dateStr.substring(12, 14);
        }
        return raw;
    }

	/**
	 * Reached from requestStoragePermission or the permission callbacks; a denial ends the screen
	 * because nothing can be read.
	 */
	@Override
	public final void onPermissionResult(boolean granted) {
		if (granted) {
			loadDocument();
		} else {
			ToastUtils.showToast(StringResources.dialog_message_denied_permission, this);
			finish();
		}
	}

	@Override
	public final void onBackPressed() {
		// A pending fragment on the back stack is popped first, before any loading or navigation
		// logic.
		ArrayList backStack = getSupportFragmentManager().mBackStack;
		if ((backStack != null ? backStack.size() : 0) > 0) {
			super.onBackPressed();
		} else if (isLoading) {
			// While loading, leaving needs confirmation; this path passes listener variant 1, and
			// the back button passes variant 0.
			showExitDialog(new PdfReaderDialogClickListener(this, 1));
		} else if ((!hasUri() && !fromUri) || fromIntent) {
			runBackAction(new BackPressAction(this));
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// Back is tested before isLoading, so it still responds during a load and asks for
		// confirmation instead.
		if (id == ViewIds.btn_back) {
			if (isLoading) {
				showExitDialog(new PdfReaderDialogClickListener(this, 0));
			} else if ((!hasUri() && !fromUri) || fromIntent) {
				runBackAction(new BackPressAction(this));
			} else {
				// The main screen is started before this one finishes.
				startActivity(new Intent(this, MainActivity.class));
				finish();
			}
		} else if (isLoading) {
			ToastUtils.showToast(StringResources.loading, this);
		} else if (id == ViewIds.btn_share) {
			if (hasUri()) {
				// http URLs are shared as text, other URIs as stream content, and stored items by
				// file path; with neither a URI nor an item nothing is shared.
				if (TextHelper.startsWith(scheme, "http")) {
					SuperActivity.shareText(this, fileUri.toString());
				} else {
					ShareHelper.shareUri(this, fileUri, getString(StringResources.menu_share));
				}
			} else if (pdfItem != null) {
				SuperActivity.shareFile(this, pdfItem.getPath());
			}
		} else if (id == ViewIds.btn_more) {
			PopupMenu popup = new PopupMenu(this, view);
			popup.inflate(MenuResources.pdf_reader_menu);
			popup.setOnMenuItemClickListener(new PdfActionListener(this));
			popup.show();
		} else if (id == ViewIds.btn_horizontal) {
			// The icon and label show the mode the next tap switches to: in vertical mode the
			// horizontal icon and text appear. Page fling is enabled only for horizontal swiping.
			swipeVertical = !swipeVertical;

			ImageView button = (ImageView) findCachedView(ViewIds.image_swipe);
			if (button != null) {
				button.setImageResource(
						swipeVertical ? DrawableResources.ic_horizontal_scrolling_24dp
								: DrawableResources.ic_vertical_scrolling_24dp);
			}

			pdfView.setPageFling(!swipeVertical);
			pdfView.setSwipeVertical(swipeVertical);

			CharSequence text = getText(swipeVertical ? StringResources.horizontal
					: StringResources.vertical);

			TextView textView = (TextView) findCachedView(ViewIds.text_swipe);
			if (textView != null) {
				textView.setText(text);
			}

			// The choice is persisted so the next onCreate restores it; with no preferences object
			// it is simply not saved.
			SharedPreferences pref = AdErrorReporter.getPreferences(this);
			SharedPreferences.Editor editor = pref != null ? pref.edit() : null;
			if (editor != null) {
				editor.putBoolean("document:swipe_vertical", swipeVertical).apply();
			}

			runOnUiThread(new UiRunnable(this, 0));
		} else if (id == ViewIds.btn_jump) {
			View layout = getLayoutInflater().inflate(
					LayoutResources.dialog_layout_goto_page, null);
			final EditText et = layout
					.findViewById(ViewIds.edit_text);
			// For pageCount 12 the hint ends with "(1/12)".
			et.setHint(getString(StringResources.enter_page_number) + " (1/" + pageCount
					+ ")");
			et.addTextChangedListener(new TextWatcherAdapter(this, 1));

			Dialog dialog = new AlertDialog.Builder(this)
					.setTitle(StringResources.dialog_title_goto_page).setView(layout)
					.setOnDismissListener(new InputDismissListener(this, et, 1))
					.setNegativeButton(StringResources.dialog_button_cancel, null)
					.setPositiveButton(StringResources.dialog_button_ok,
							new PdfReaderDialogClickListener(this, 3)).create();
			dialog.setOnShowListener(new DialogShowListener(this, 1));
			// Focus is requested on the field 250 ms later, after dialog.show has run.
			et.postDelayed(new FocusRunnable(et, 1), 250);
			dialog.show();
		} else if (id == ViewIds.btn_dark) {
			// Night mode uses a dark grey page background and day mode a light grey one, matching
			// onCreate; postInvalidate redraws the pages with the new setting.
			nightMode = !nightMode;
			pdfView.setNightMode(nightMode);
			pdfView.setBackgroundColor((nightMode ? Color.DKGRAY : Color.LTGRAY));
			pdfView.postInvalidate();

			applyNightMode();

			SharedPreferences pref = AdErrorReporter.getPreferences(this);
			SharedPreferences.Editor editor = pref != null ? pref.edit() : null;
			if (editor != null) {
				editor.putBoolean("document:night_mode", nightMode).apply();
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = (ScannerViewModel) new ViewModelProvider(this).get(ScannerViewModel.class);

		Intent intent = getIntent();
		if (intent != null) {
			// Any launching intent marks the screen as opened from an intent, which onBackPressed
			// and the back button consult.
			fromIntent = true;
			// A stored item under "DATA" wins; the intent's URI is examined only without it.
			pdfItem = intent.getParcelableExtra("DATA");
			if (pdfItem == null) {
				scheme = intent.getScheme();
				fileUri = intent.getData();
				fromUri = fileUri != null;
				PdfItem item = null;
				String path = null;
				// A file path is resolved from the URI only below Android 11 (R); from R on, the
				// URI itself stays the source.
				if (fileUri != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
					path = UriPathResolver.resolvePath(this, fileUri);
				}
				// If the data URI gave no path, a share intent's EXTRA_STREAM URI is tried instead
				// and replaces fileUri.
				if (TextHelper.isEmpty(path)) {
					String action = intent.getAction();
					if (action != null && Intent.ACTION_SEND.equals(action)) {
						Bundle bundle = intent.getExtras();
						if (bundle != null && bundle.containsKey(Intent.EXTRA_STREAM)) {
							Object object = bundle.get(Intent.EXTRA_STREAM);
							if (object instanceof Uri) {
								fileUri = (Uri) object;
								fromUri = true;
								if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
									path = UriPathResolver.resolvePath(this, fileUri);
								}
							}
						}
					}
				}
				// When a real file is found, a stored row for that path is preferred; lookup
				// errors are ignored and treated as not found.
				if (!TextHelper.isEmpty(path)) {
					File file = new File(path);
					if (FileChecks.exists(file)) {
						try {
							item = PdfRoomDatabase.getInstance(this).pdfDao().findByPath(path);
						} catch (Throwable e) {
						}
						// An unknown file gets a new item whose id is the File's hashCode, and its
						// insert is handed to the database executor rather than run here.
						if (item == null) {
							item = new PdfItem();
							item.id = file.hashCode();
							item.path = path;
							item.fileName = file.getName();
							item.lastModified = file.lastModified();
							item.fileSize = file.length();
							item.favorite = false;
							item.viewedDate = System.currentTimeMillis();
							PdfItem[] items = { item };
							PdfListRepository repository = viewModel.repository;
							PdfRoomDatabase.executor.execute(new ObjectArgRunnable(28, repository, items));
						}
						// Clearing the URI makes hasUri false, so loading, the title and the
						// saved-page key all use the item's path, while fromUri stays true.
						fileUri = null;
						scheme = null;
					}
				}
				// When no local path resolved, item is still null here and the screen runs from
				// fileUri.
				pdfItem = item;
			}
		}
		boolean exists;
		// A missing or unreadable path falls back to whether a URI is present; a URI is taken as
		// existing without any check.
		if (pdfItem != null && !TextUtils.isEmpty(pdfItem.getPath())) {
			try {
				exists = FileChecks.exists(new File(pdfItem.getPath()));
			} catch (Throwable e) {
				exists = hasUri();
			}
		} else {
			exists = hasUri();
		}
		// Finishing here skips setContentView, so pdfView stays null, which onDestroy relies on.
		if (!exists) {
			ToastUtils.showToast(StringResources.toast_file_not_found, this);
			finish();
		} else {
			// Each window call has its own try, so one failing call does not stop the rest;
			// together they set transparent system bars behind drawn content.
			Window window = getWindow();
			if (window != null) {
				// FLAG_TRANSLUCENT_STATUS | FLAG_TRANSLUCENT_NAVIGATION
				try {
					window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
				} catch (Throwable e) {
				}

				try {
					window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				} catch (Throwable e) {
				}

				try {
					window.setStatusBarColor(Color.TRANSPARENT);
				} catch (Throwable e) {
				}

				try {
					window.setNavigationBarColor(Color.TRANSPARENT);
				} catch (Throwable e) {
				}

				boolean configured = false;
				// From Android 11 edge-to-edge setup goes through SdkInfo; below it, or if that
				// throws, the fullscreen-layout flag is added to the existing visibility bits.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					try {
						SdkInfo.configureEdgeToEdge(window);
						configured = true;
					} catch (Throwable e) {
					}
				}

				if (!configured) {
					try {
						View decor = window.getDecorView();
						decor.setSystemUiVisibility(
								decor.getSystemUiVisibility()
										| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
					} catch (Throwable e) {
					}
				}
			}

			setContentView(LayoutResources.activity_pdf_reader);
			// Views are cached only after setContentView; before it findViewById would return
			// null.
			cacheViews(themeViewIds);
			cacheViews(clickViewIds);
			cacheViews(toggleViewIds);

			View toolbar = findCachedView(ViewIds.tool_bar);
			if (toolbar != null) {
				// onClick has no branch for the toolbar id, so its taps only show the loading
				// toast while loading and otherwise do nothing.
				toolbar.setOnClickListener(this);
			}

			View button;
			for (int viewId : clickViewIds) {
				button = findCachedView(viewId);
				if (button != null) {
					button.setOnClickListener(this);
				}
			}

			for (int viewId : toggleViewIds) {
				button = findCachedView(viewId);
				if (button != null) {
					button.setFocusable(true);
					button.setOnTouchListener(new ViewTouchListener(this, button));
				}
			}

			pdfView = findViewById(ViewIds.pdf_view);
			SharedPreferences pref = AdErrorReporter.getPreferences(this);
			// With no preferences object night mode becomes true, and with one it defaults to
			// false when unset; swipe direction defaults to vertical either way.
			nightMode = pref == null || pref.getBoolean("document:night_mode", false);
			SharedPreferences pref2 = AdErrorReporter.getPreferences(this);
			swipeVertical = pref2 == null || pref2.getBoolean("document:swipe_vertical", true);
			// The saved page is keyed by the hash of the URI string or the file path, so each
			// document reopens at its last page, or at 0 when none is stored.
			String key = HashUtils.hash(hasUri() ? fileUri.toString() : pdfItem.getPath());
			SharedPreferences pref3 = AdErrorReporter.getPreferences(this);
			currentPage = pref3 != null ? pref3.getInt(key, 0) : 0;
			pdfView.setBackgroundColor((nightMode ? Color.DKGRAY : Color.LTGRAY));
			String name = null;
			boolean named = false;

			try {
				// http URLs and URIs ending in .pdf (any case) show the last path segment, and
				// stored items show their file name; anything else, or an exception while building
				// the name, shows the app name.
				if (hasUri()) {
					boolean namedByPath = TextHelper.startsWith(scheme, "http")
							|| TextHelper.endsWith(fileUri.toString().toLowerCase(), ".pdf");
					if (namedByPath) {
						name = new File(fileUri.getPath()).getName();
						named = true;
					}
				} else if (pdfItem != null) {
					name = pdfItem.getFileName();
					named = true;
				}
			} catch (Throwable e) {
			}

			if (!named) {
				name = getString(StringResources.app_name);
			}

			TextView title = (TextView) findCachedView(ViewIds.text_title);
			if (title != null) {
				title.setText(name);
			}

			CharSequence swipeText = getText(swipeVertical ? StringResources.horizontal
					: StringResources.vertical);
			TextView swipePdf = (TextView) findCachedView(ViewIds.text_swipe);
			if (swipePdf != null) {
				swipePdf.setText(swipeText);
			}

			// Permission is requested last; a grant leads to loadDocument through
			// onPermissionResult, so loading starts only after the views are set up.
			applyNightMode();
			requestStoragePermission();
		}
	}

	@Override
	public final void onDestroy() {
		isDestroyed = true;
		viewCache.clear();
		// Must match the key built in onCreate; no view means onCreate found nothing to open.
		String key = pdfView == null ? null : HashUtils.hash(hasUri() ? fileUri.toString() : pdfItem.getPath());
		// Negative pages are stored as 0.
		int page = currentPage;
		SharedPreferences pref = AdErrorReporter.getPreferences(this);
		SharedPreferences.Editor editor = pref != null ? pref.edit() : null;
		if (editor != null && key != null) {
			editor.putInt(key, Math.max(page, 0)).apply();
		}
		if (pdfView != null) {
			// The viewer is recycled only after the page has been saved.
			pdfView.recycle();
		}
		super.onDestroy();
	}

	@Override
	public final void onStart() {
		isDestroyed = false;
		super.onStart();
	}

	/**
	 * Returns null for ids never cached, and for every id once onDestroy has cleared the map.
	 */
	public final View findCachedView(int resId) {
		return viewCache.get(String.valueOf(resId));
	}

	/**
	 * Ids with no view in the current layout are skipped rather than stored.
	 */
	public final void cacheViews(int... resIds) {
		View view;
		for (int resId : resIds) {
			view = findViewById(resId);
			if (view != null) {
				viewCache.put(String.valueOf(resId), view);
			}
		}
	}

	/**
	 * Builds the loader for the current source and starts it; isLoading is set here, and nothing
	 * in this method clears it.
	 */
	public final void loadDocument() {
		isLoading = true;
		
		PdfLoadBuilder configurator;
		
		if (hasUri()) {
			// http URLs show logo1 instead of the progress dialog and load through the URL source
			// with loadCallback; other URIs and local files show the progress dialog.
			if (TextHelper.startsWith(scheme, "http")) {
				setVisibilitySafe(View.VISIBLE, findCachedView(ViewIds.logo1));
				
				configurator = new PdfLoadBuilder(pdfView,
						new TypedHolder(10,
								fileUri.toString(),
								loadCallback));
			} else {
				showProgressDialog();
				configurator = new PdfLoadBuilder(pdfView, new Delegate(fileUri));
			}
		} else {
			showProgressDialog();
			configurator = new PdfLoadBuilder(pdfView, new PdfFileSource(new File(pdfItem.getPath())));
		}
		// Viewer options mirror the activity state: swipe direction, saved page, night mode and
		// the password, which is null until one is set.
		configurator.enableSwipe = true;
		configurator.swipeHorizontal = !swipeVertical;
		configurator.enableDoubleTap = true;
		configurator.defaultPage = currentPage;
		configurator.tapListener = tapListener;
		configurator.drawListener = drawListener;
		configurator.loadListener = loadListener;
		configurator.pageListener = pageListener;
		configurator.annotationRendering = true;
		configurator.password = password;
		configurator.scrollHandle = new PdfScrollHandle(
				this, this);
		configurator.antialiasing = true;
		// The page gap is 5 dp in pixels, e.g. 10 px at density 2.0; with no display metrics or a
		// zero result, the raw 5 is used as pixels.
		float pageSpace = 5;
		DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(this);
		if (metrics != null) {
			float raw = TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP,
					5, metrics);
			if (raw != 0) {
				pageSpace = raw;
			}
		}
		configurator.spacing = Math.round(Math.round(pageSpace));
		configurator.autoSpacing = false;
		// Pages fit the view width one by one without snapping; fling is on only in horizontal
		// mode, matching the toggle in onClick.
		configurator.pageFitPolicy = PageFitMode.WIDTH;
		configurator.fitEachPage = true;
		configurator.pageSnap = false;
		configurator.pageFling = !swipeVertical;
		configurator.nightMode = nightMode;
		configurator.scrollListener = new ScrollBindingListener(
						this, pdfView);
		configurator.load();
	}

	/**
	 * True when the document comes from a URI rather than a local item path; onCreate clears
	 * fileUri once it resolves a local file.
	 */
	public final boolean hasUri() {
		return fileUri != null;
	}
	
	/**
	 * Labels the toggle with the mode it switches to, then recolours the themed views for the
	 * current nightMode.
	 */
	public final void applyNightMode() {
		CharSequence text = getText(nightMode ? StringResources.light_mode
				: StringResources.dark_mode);

		TextView textView = (TextView) findCachedView(ViewIds.text_night_mode);
		if (textView != null) {
			textView.setText(text);
		}

		View view;
		for (int viewId : themeViewIds) {
			view = findCachedView(viewId);
			// Toolbar entries are skipped and keep their layout styling.
			if (viewId == ViewIds.tool_bar || viewId == ViewIds.btn_back
					|| viewId == ViewIds.text_title || viewId == ViewIds.btn_share
					|| viewId == ViewIds.btn_more) {
				continue;
			} else if (view instanceof ImageView) {
				int color = ContextColors.getColor(this,
						nightMode ? ColorResources.image_color_tint_light
								: ColorResources.image_color_tint_dark);
				if (view != null) {
					((ImageView) view).setColorFilter(color);
				}
			} else if (viewId == ViewIds.text_page) {
				int color = ContextColors.getColor(this,
						nightMode ? ColorResources.text_color_secondary_light
								: ColorResources.white);
				if (view != null) {
					((TextView) view).setTextColor(color);
				}
				view.setBackgroundResource(
						nightMode ? DrawableResources.background_page_number_dark
								: DrawableResources.background_page_number_light);
			} else if (view instanceof TextView) {
				int color = ContextColors.getColor(this,
						nightMode ? ColorResources.text_color_secondary_light
								: ColorResources.text_color_secondary_dark);
				if (view != null) {
					((TextView) view).setTextColor(color);
				}
			} else if (view instanceof ViewGroup) {
				// Container views take the dark or light window background.
				int color = ContextColors.getColor(this, nightMode ? ColorResources.window_background_dark
						: ColorResources.window_background_light);
				if (view != null) {
					view.setBackgroundColor(color);
				}
			} else if (viewId == ViewIds.divider2) {
				int resId = nightMode ? DrawableResources.background_shadow_bottom_dark
						: DrawableResources.background_shadow_bottom_light;
				if (view != null) {
					view.setBackgroundResource(resId);
				}
			}
		}
	}

	/**
	 * Asks for the document password; the dialog cannot be cancelled, so the user must submit with
	 * OK or leave with exit.
	 */
	public final void showPasswordDialog() {
		View layout = getLayoutInflater().inflate(
				LayoutResources.dialog_layout_enter_passwod, null);
		final EditText et = layout.findViewById(ViewIds.edit_text);
		et.addTextChangedListener(new TextWatcherAdapter(this, 0));

		Dialog dialog = new AlertDialog.Builder(this).setCancelable(false)
				.setTitle(StringResources.dialog_message_document_protected)
				.setView(layout)
				.setOnDismissListener(new InputDismissListener(this, et, 0))
				.setNegativeButton(StringResources.dialog_button_exit,
						new PdfReaderDialogClickListener(this, 2))
				.setPositiveButton(StringResources.dialog_button_ok,
						new PasswordPositiveListener(0, this, et)).create();
		dialog.setOnShowListener(new DialogShowListener(this, 0));
		et.postDelayed(new FocusRunnable(et, 0), 250);
		dialog.show();
	}

	/**
	 * Asks before leaving while a load runs; No only closes the dialog, and Yes runs the given
	 * listener.
	 */
	public final void showExitDialog(PdfReaderDialogClickListener listener) {
		new WeakAlertDialog.Builder(this)
				.setTitle(getString(StringResources.dialog_button_exit) + "?")
				.setMessage(StringResources.dialog_message_processing)
				.setNegativeButton(StringResources.dialog_button_no, null)
				.setPositiveButton(StringResources.dialog_button_yes, listener)
				.show();
	}

	/**
	 * Reports an unreadable document; the dialog cannot be cancelled and offers only an exit
	 * button.
	 */
	public final void showCorruptedDialog() {
		new AlertDialog.Builder(this)
				.setCancelable(false)
				.setTitle(StringResources.dialog_title_error)
				.setMessage(
						StringResources.toast_file_corrupted)
				.setPositiveButton(StringResources.dialog_button_exit,
						new ExitDialogListener(0))
				.setOnDismissListener(new CorruptedDialogDismissListener(this, 0)).show();
	}
}
