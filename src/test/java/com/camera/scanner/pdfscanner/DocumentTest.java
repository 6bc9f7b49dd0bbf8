package com.camera.scanner.pdfscanner;

import static com.camera.scanner.pdfscanner.ScanTest.idle;
import static com.camera.scanner.pdfscanner.ScanTest.waitFor;
import static com.camera.scanner.pdfscanner.ScanTest.writeJpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.camera.scanner.pdfscanner.activity.CameraActivity;
import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;
import com.camera.scanner.pdfscanner.activity.ScannedActivity;
import com.camera.scanner.pdfscanner.model.PdfItem;
import com.camera.scanner.pdfscanner.room.PdfRoomDatabase;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import unnamed.FolderChooserFragment;
import unnamed.ChosenFolderFragment;
import unnamed.StringResources;
import unnamed.ViewIds;

/** The document screen, its page operations, export and share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentTest {

    /** HOME/name listing n page JPEGs (each with its raw ".0") in data.txt. */
    static File document(String name, int pages) throws Exception {
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("HOME"), name);
        folder.mkdirs();
        StringBuilder data = new StringBuilder();
        for (int i = 1; i <= pages; i++) {
            File page = writeJpeg(new File(pictures, name + "_" + i + ".jpg"), 60 + i * 10, 80);
            Files.copy(page.toPath(), new File(page.getPath() + ".0").toPath());
            data.append(page.getPath()).append("\r\n");
        }
        Files.write(new File(folder, "data.txt").toPath(), data.toString().getBytes());
        return folder;
    }

    static ScannedActivity open(File folder, int pages) throws Exception {
        ScannedActivity activity = Robolectric.buildActivity(ScannedActivity.class,
                new Intent().putExtra("PATH", folder.getPath())).setup().get();
        waitFor(() -> activity.adapter.getItemCount() == pages);
        return activity;
    }

    static List<String> data(File folder) {
        try {
            return Files.readAllLines(new File(folder, "data.txt").toPath());
        } catch (java.io.IOException e) {
            return new ArrayList<>();
        }
    }

    static String text(Object root, int id) {
        View view = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** The grid's item views in adapter order. */
    static List<View> items(ScannedActivity activity) {
        return items((RecyclerView) activity.findViewById(ViewIds.recycler_view));
    }

    static List<View> items(RecyclerView list) {
        View[] found = new View[list.getAdapter().getItemCount()];
        collect(list, list, found);
        return Arrays.asList(found);
    }

    static void collect(RecyclerView grid, View view, View[] found) {
        RecyclerView.ViewHolder holder = grid.getChildViewHolder(view);
        if (holder != null) {
            found[holder.getBindingAdapterPosition()] = view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(grid, ((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    static void confirm() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void documentShowsItsListedPagesInThreeColumnsOrTheEmptyView() throws Exception {
        File folder = document("Receipts", 3);
        Files.write(new File(folder, "data.txt").toPath(), ("/gone/page.jpg\r\n" + String.join("\r\n", data(folder))).getBytes());
        ScannedActivity activity = open(folder, 3);
        assertEquals("Receipts", text(activity, ViewIds.title));
        assertFalse(visible(activity, ViewIds.empty_view));
        List<View> items = items(activity);
        assertEquals("1", text(items.get(0), ViewIds.text));
        assertEquals(items.get(0).getTop(), items.get(2).getTop());
        assertTrue(items.get(0).getLeft() < items.get(1).getLeft() && items.get(1).getLeft() < items.get(2).getLeft());

        File empty = new File(folder.getParentFile(), "Empty");
        empty.mkdirs();
        ScannedActivity none = open(empty, 0);
        assertTrue(visible(none, ViewIds.empty_view));
    }

    @Test
    public void longPressSelectsAndDeleteRemovesTheCheckedPagesAndTheirFiles() throws Exception {
        File folder = document("Bills", 3);
        List<String> pages = data(folder);
        ScannedActivity activity = open(folder, 3);
        // a page viewed in the pager is not part of a selection started afterwards
        items(activity).get(2).performClick();
        idle();
        activity.onBackPressed();
        idle();
        items(activity).get(0).performLongClick();
        assertEquals("1", text(activity, ViewIds.check_title));
        assertTrue(visible(activity, ViewIds.button_menu2));
        items(activity).get(2).performClick();
        assertEquals("2", text(activity, ViewIds.check_title));

        activity.findViewById(ViewIds.btn_delete).performClick();
        confirm();
        waitFor(() -> activity.adapter.getItemCount() == 1 && "0".equals(text(activity, ViewIds.check_title)));
        assertEquals(Arrays.asList(pages.get(1)), data(folder));
        assertFalse(new File(pages.get(0)).exists());
        assertFalse(new File(pages.get(2) + ".0").exists());
        assertTrue(new File(pages.get(1)).exists());
        assertEquals(activity.getString(StringResources.toast_deleted_page), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void duplicateCopiesTheCheckedPageAndBackAsksBeforeUnchecking() throws Exception {
        File folder = document("Notes", 3);
        ScannedActivity activity = open(folder, 3);
        items(activity).get(1).performLongClick();
        activity.findViewById(ViewIds.btn_duplicate).performClick();
        confirm();
        waitFor(() -> activity.adapter.getItemCount() == 4);
        File copy = new File(activity.adapter.paths.get(3));
        assertTrue(copy.getName().startsWith("scanned_c_"));
        assertEquals(new File(data(folder).get(1)).length(), copy.length());
        assertTrue(new File(copy.getPath() + ".0").exists());
        assertEquals(activity.getString(StringResources.toast_duplicated_successful), ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        assertTrue(visible(activity, ViewIds.button_menu2));
        confirm();
        assertTrue(visible(activity, ViewIds.button_menu1));
        assertFalse(visible(activity, ViewIds.button_menu2));
        assertEquals("0", text(activity, ViewIds.check_title));
        // leaving saves the list, the copy included
        activity.onBackPressed();
        waitFor(() -> data(folder).size() == 4);
    }

    @Test
    public void draggedPageOrderIsSavedWhenTheScreenIsLeft() throws Exception {
        File folder = document("Order", 3);
        List<String> pages = data(folder);
        ScannedActivity activity = open(folder, 3);
        RecyclerView grid = activity.findViewById(ViewIds.recycler_view);
        List<View> items = items(activity);
        int[] at = new int[2];
        int[] grid0 = new int[2];
        grid.getLocationInWindow(grid0);
        float[][] points = new float[3][];
        for (int i = 0; i < 3; i++) {
            items.get(i).getLocationInWindow(at);
            points[i] = new float[] {at[0] - grid0[0] + items.get(i).getWidth() / 2f, at[1] - grid0[1] + items.get(i).getHeight() / 2f};
        }
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, points[0][0], points[0][1], 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        for (int i = 1; i < 3; i++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000 + i, MotionEvent.ACTION_MOVE, points[i][0], points[i][1], 0));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down + 1200, MotionEvent.ACTION_UP, points[2][0], points[2][1], 0));
        assertEquals(Arrays.asList(pages.get(1), pages.get(2), pages.get(0)), activity.adapter.paths);

        activity.findViewById(ViewIds.btn_back).performClick();
        waitFor(() -> data(folder).equals(activity.adapter.paths));
    }

    @Test
    public void addPagesFromTheCameraAppendsThemToTheDocument() throws Exception {
        File folder = document("More", 2);
        ScannedActivity activity = open(folder, 2);
        activity.findViewById(ViewIds.btn_scan).performClick();
        idle();
        // the camera is asked for first
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.intent.getAction());
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(ask.requestCode & 0xffff, new String[] {android.Manifest.permission.CAMERA},
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(9004, started.requestCode);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, started.intent).setup().get();
        idle();
        camera.findViewById(ViewIds.btn_take_picture1).performClick();
        idle();
        ((unnamed.PageViewerFragment) camera.getSupportFragmentManager().findFragmentByTag("PageViewerFragment")).getView().findViewById(ViewIds.btn_ok).performClick();
        waitFor(camera::isFinishing);
        Intent result = shadowOf(camera).getResultIntent();
        assertEquals(folder.getPath(), result.getStringExtra("PATH"));
        List<String> lines = data(folder);
        assertEquals(3, lines.size());
        assertEquals(lines.get(2) + "\r\n", result.getStringExtra("DATA"));

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        idle();
        assertEquals(lines, new ArrayList<>(activity.adapter.paths));
        assertEquals(3, items(activity).size());
    }

    @Test
    public void moveTakesTheDocumentIntoTheFolderChosen() throws Exception {
        File archive = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("FOLDER"), "Archive");
        archive.mkdirs();
        File folder = document("Trip", 2);
        List<String> pages = data(folder);
        ScannedActivity activity = open(folder, 2);
        activity.findViewById(ViewIds.btn_move).performClick();
        idle();
        FolderChooserFragment chooser = (FolderChooserFragment) activity.getSupportFragmentManager().findFragmentByTag("FolderChooserFragment");
        waitFor(() -> chooser.adapter.getItemCount() > 0);
        int position = -1;
        for (int i = 0; i < chooser.adapter.getItemCount(); i++) {
            if (archive.getPath().equals(((PdfItem) chooser.adapter.getItem(i)).getPath())) {
                position = i;
            }
        }
        items((RecyclerView) chooser.getView().findViewById(ViewIds.recycler_view)).get(position).performClick();
        idle();
        ChosenFolderFragment target = (ChosenFolderFragment) activity.getSupportFragmentManager().findFragmentByTag("ChosenFolderFragment");
        assertNotNull(target);
        target.getView().findViewById(ViewIds.btn_done).performClick();
        File moved = new File(archive, "Trip");
        waitFor(() -> moved.equals(activity.folder));
        assertFalse(folder.exists());
        assertEquals(pages, data(moved));
        assertEquals("Trip", text(activity, ViewIds.title));
        assertEquals(0, activity.mainView.getChildCount());
    }

    static File pdf(File file, int pages, String password) throws Exception {
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage(new PDRectangle(200, 300)));
            }
            if (password != null) {
                StandardProtectionPolicy policy = new StandardProtectionPolicy("owner", password, new AccessPermission());
                policy.setEncryptionKeyLength(128);
                document.protect(policy);
            }
            document.save(file);
        }
        return file;
    }

    static void importPdf(ScannedActivity activity, File pdf) {
        activity.findViewById(ViewIds.btn_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(ViewIds.action_import));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("application/pdf", pick.intent.getType());
        assertEquals(9003, pick.requestCode);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
    }

    @Test
    public void importAddsThePagesOfAPdfAndAsksForTheWordOfALockedOne() throws Exception {
        File folder = document("Imports", 1);
        ScannedActivity activity = open(folder, 1);
        importPdf(activity, pdf(new File(activity.getCacheDir(), "two.pdf"), 2, null));
        waitFor(() -> activity.adapter.getItemCount() == 3);
        File page = new File(activity.adapter.paths.get(2));
        assertTrue(page.getName().startsWith("scanned__"));
        assertEquals(3 * ScanTest.size(page.getPath())[0], 2 * ScanTest.size(page.getPath())[1], 3);

        importPdf(activity, pdf(new File(activity.getCacheDir(), "locked.pdf"), 2, "secret"));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(ViewIds.edit_text) != null);
        assertEquals(3, activity.adapter.getItemCount());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(ViewIds.edit_text)).setText("secret");
        confirm();
        waitFor(() -> activity.adapter.getItemCount() == 5);
    }

    /** The intent inside the last share sheet the activity started. */
    static Intent shared(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static int pixel(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xff;
    }

    @Test
    public void tappedPageOpensInThePagerWhereItIsSharedAndEditedWithAFilter() throws Exception {
        File folder = document("Detail", 3);
        List<String> pages = data(folder);
        ScannedActivity activity = open(folder, 3);
        items(activity).get(1).performClick();
        idle();
        View detail = activity.getSupportFragmentManager().findFragmentByTag("ScannedDetailFragment").getView();
        assertEquals("2/3", text(detail, ViewIds.text_page));

        detail.findViewById(ViewIds.btn_share).performClick();
        Intent share = shared(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(pages.get(1), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());

        int before = pixel(pages.get(1));
        detail.findViewById(ViewIds.btn_edit).performClick();
        idle();
        View viewer = activity.getSupportFragmentManager().findFragmentByTag("PageViewerFragment").getView();
        viewer.findViewById(ViewIds.apply_filter_btn).performClick();
        idle();
        View editor = activity.getSupportFragmentManager().findFragmentByTag("PageEditorFragment").getView();
        editor.findViewById(ViewIds.btn_edit).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((BottomNavigationView) sheet.findViewById(ViewIds.bottom_navigation)).setSelectedItemId(ViewIds.action_exposure);
        SeekBar bar = sheet.findViewById(ViewIds.seek_bar);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 100, true);
        sheet.findViewById(ViewIds.btn_done).performClick();
        idle();
        editor.findViewById(ViewIds.btn_done).performClick();
        idle();
        viewer.findViewById(ViewIds.btn_ok).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("PageViewerFragment") == null);
        assertTrue(pixel(pages.get(1)) > before + 30);
        // the raw page is kept, so the edit can be made again
        assertEquals(before, pixel(pages.get(1) + ".0"), 3);

        // delete removes the page shown and the pager moves on to the next, then back from the end
        detail.findViewById(ViewIds.btn_delete).performClick();
        confirm();
        waitFor(() -> "2/2".equals(text(detail, ViewIds.text_page)));
        assertEquals(Arrays.asList(pages.get(0), pages.get(2)), data(folder));
        detail.findViewById(ViewIds.btn_delete).performClick();
        confirm();
        waitFor(() -> "1/1".equals(text(detail, ViewIds.text_page)));
        assertEquals(Arrays.asList(pages.get(0)), data(folder));
        assertFalse(new File(pages.get(2)).exists());
        detail.findViewById(ViewIds.btn_delete).performClick();
        confirm();
        waitFor(() -> !new File(pages.get(0)).exists());
    }

    static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Export with the format at index (0 PDF, 1 images); returns the export-complete dialog. */
    static Dialog export(ScannedActivity activity, int format) throws Exception {
        activity.findViewById(ViewIds.btn_export).performClick();
        android.app.AlertDialog chooser = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView list = findList(chooser.getWindow().getDecorView());
        list.performItemClick(list.getChildAt(format), format, format);
        confirm();
        waitFor(() -> ShadowDialog.getLatestDialog() != chooser && ShadowDialog.getLatestDialog().findViewById(ViewIds.text_path) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void exportAsPdfWritesAPagePerImageRecordsItAndOpensItInTheReader() throws Exception {
        PdfRoomDatabase.INSTANCE = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File folder = document("Report", 3);
        ScannedActivity activity = open(folder, 3);
        Dialog done = export(activity, 0);
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PDF Scanner/Report.pdf");
        assertEquals(activity.getString(StringResources.dialog_path_export_complete, pdf.getPath()), text(done.getWindow().getDecorView(), ViewIds.text_path));
        try (PDDocument document = Loader.loadPDF(pdf)) {
            assertEquals(3, document.getNumberOfPages());
        }
        PdfItem row = PdfRoomDatabase.executor.submit(() -> PdfRoomDatabase.getInstance(activity).pdfDao().findByPath(pdf.getPath())).get();
        assertEquals("Report.pdf", row.fileName);

        done.findViewById(ViewIds.btn_open).performClick();
        idle();
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(Uri.fromFile(pdf), reader.getData());
        // a second export of the same document does not overwrite the first
        done = export(activity, 0);
        File second = new File(pdf.getParentFile(), "Report(1).pdf");
        assertTrue(second.exists());
        done.findViewById(ViewIds.btn_share).performClick();
        Intent share = shared(activity);
        assertEquals(second.getPath(), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        PdfRoomDatabase.INSTANCE = null;
    }

    @Test
    public void exportAsImagesCopiesEveryPageAndTheDialogSharesThem() throws Exception {
        File folder = document("Photos", 2);
        ScannedActivity activity = open(folder, 2);
        Dialog done = export(activity, 1);
        assertEquals(View.GONE, done.findViewById(ViewIds.btn_open).getVisibility());
        File[] images = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PDF Scanner/Photos").listFiles();
        assertEquals(2, images.length);
        for (File image : images) {
            assertTrue(image.getName().matches("IMG_\\d+_\\d+\\.jpg"));
        }
        done.findViewById(ViewIds.btn_share).performClick();
        Intent share = shared(activity);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // the grid's share sends the checked pages
        items(activity).get(0).performLongClick();
        activity.findViewById(ViewIds.btn_share).performClick();
        share = shared(activity);
        assertEquals(data(folder).get(0), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }
}
