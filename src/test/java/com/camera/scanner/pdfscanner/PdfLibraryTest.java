/*
 * Robolectric tests for the PDF library, driving the real Room database, the main screen's search
 * fragment and a PDF row's menu. A test builds files on disk and rows in pdf_table, starts
 * MainActivity and opens search, then acts through clicks and dialogs. Database work must run on
 * PdfRoomDatabase.executor, because the DAO rejects main-thread calls. Results arrive
 * asynchronously, so checks poll with waitFor, which also drains the main looper. setUp and
 * tearDown clear the static database instance so each test starts from a fresh one.
 */
package com.camera.scanner.pdfscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.camera.scanner.pdfscanner.activity.MainActivity;
import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;
import com.camera.scanner.pdfscanner.activity.ScannedActivity;
import com.camera.scanner.pdfscanner.model.PdfItem;
import com.camera.scanner.pdfscanner.room.PdfRoomDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ObjectArgRunnable;
import unnamed.FolderFragment;
import unnamed.PdfListRepository;
import unnamed.SearchFragment;
import unnamed.StringResources;
import unnamed.ViewIds;

/** The pdf_table database, search from the main screen, and a PDF row's menu. */
@RunWith(RobolectricTestRunner.class)
public class PdfLibraryTest {
    private Application app;

    /**
     * Clearing the static INSTANCE makes the first database access in this test build a new
     * database object, not reuse one from an earlier test.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PdfRoomDatabase.INSTANCE = null;
    }

    /**
     * Blocks until a no-op submitted to the database executor has run, and only then drops the
     * instance, so work queued by the test is not left behind.
     */
    @After
    public void tearDown() throws Exception {
        onDb(() -> null);
        PdfRoomDatabase.INSTANCE = null;
    }

    /**
     * Polls up to 500 times, 20 ms apart, about 10 seconds in all, idling the main looper on each
     * pass so LiveData values posted from the executor reach observers. The final check runs the
     * condition once more, and a condition still false fails the test with "timed out".
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Runs the call on the database executor and waits at most 10 seconds for it. A timeout throws
     * TimeoutException, and an exception inside the call comes back wrapped in ExecutionException.
     * DAO queries go through here because a main-thread query throws IllegalStateException, as the
     * first test shows.
     */
    static <T> T onDb(Callable<T> call) throws Exception {
        return PdfRoomDatabase.executor.submit(call).get(10, TimeUnit.SECONDS);
    }

    /**
     * Writes a real one-page PDF with PDFBox, creating parent directories first.
     * try-with-resources closes the document even if the save fails.
     */
    static File makePdf(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.save(file);
        }
        return file;
    }

    /**
     * The id is the file's hashCode, so inserting the same path again yields the same id and
     * replaces the earlier row instead of adding one. fileSize is read at call time, so the file
     * must exist by then.
     */
    static PdfItem row(File file, long lastModified) {
        PdfItem item = new PdfItem();
        item.id = file.hashCode();
        item.path = file.getPath();
        item.fileName = file.getName();
        item.lastModified = lastModified;
        item.fileSize = file.length();
        return item;
    }

    /** The rows a RecyclerView shows, in order. */
    static List<View> rows(RecyclerView list) {
        // Rows are read from the first child's first child, so this expects the list to show one
        // top item holding every row as a child view. Nothing laid out gives an empty list.
        List<View> out = new ArrayList<>();
        if (list.getChildCount() == 0) {
            return out;
        }
        ViewGroup content = (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            out.add(content.getChildAt(i));
        }
        return out;
    }

    static String name(View row) {
        return ((TextView) row.findViewById(ViewIds.name)).getText().toString();
    }

    @Test
    public void pdfTableKeepsRowsNewestFirstAndTellsItsObservers() throws Exception {
        PdfListRepository repository = new PdfListRepository(app);
        List<List<PdfItem>> seen = new ArrayList<>();
        // The first value delivered is the table's initial content, an empty list on a fresh
        // database.
        repository.pdfFlow.observe(null, data -> seen.add((List<PdfItem>) data));
        waitFor(() -> seen.size() == 1);
        assertTrue(seen.get(0).isEmpty());

        File a = makePdf(new File(app.getFilesDir(), "a.pdf"));
        File b = makePdf(new File(app.getFilesDir(), "b.pdf"));
        // The new rows run on the database executor, so the observer's latest list is polled until
        // it holds two. b.pdf, whose lastModified is 2000, is expected ahead of a.pdf at 1000.
        PdfRoomDatabase.executor.execute(new ObjectArgRunnable(28, repository, new PdfItem[]{row(a, 1000), row(b, 2000)}));
        waitFor(() -> seen.get(seen.size() - 1).size() == 2);
        List<PdfItem> rows = seen.get(seen.size() - 1);
        assertEquals("b.pdf", rows.get(0).fileName);
        assertEquals("a.pdf", rows.get(1).fileName);

        // the same file again replaces its row (id = file.hashCode())
        PdfItem again = row(a, 3000);
        again.viewedDate = 42;
        PdfRoomDatabase.executor.execute(new ObjectArgRunnable(28, repository, new PdfItem[]{again}));
        // a.pdf now has lastModified 3000 and is expected first, while the count stays at 2, which
        // shows the row was replaced rather than added.
        waitFor(() -> seen.get(seen.size() - 1).get(0).fileName.equals("a.pdf"));
        assertEquals(2, seen.get(seen.size() - 1).size());

        // Every field of the replacing row is checked, viewedDate included, and an unknown path
        // returns null instead of throwing.
        PdfItem found = onDb(() -> repository.pdfDao.findByPath(a.getPath()));
        assertEquals(a.hashCode(), found.id);
        assertEquals(3000, found.lastModified);
        assertEquals(a.length(), found.fileSize);
        assertEquals(42, found.viewedDate);
        assertNull(onDb(() -> repository.pdfDao.findByPath("/nowhere.pdf")));
        try {
            repository.pdfDao.findByPath(a.getPath());
            // Reaching this line means a query ran on the main thread. The test requires the
            // IllegalStateException instead.
            fail("the database answered on the main thread");
        } catch (IllegalStateException expected) {
        }

        // Runs on a plain background thread rather than the executor. Only b.pdf should remain
        // afterwards.
        new Thread(new ObjectArgRunnable(29, repository, new String[]{a.getPath()})).start();
        waitFor(() -> seen.get(seen.size() - 1).size() == 1);
        assertEquals("b.pdf", seen.get(seen.size() - 1).get(0).fileName);

        // the file is Room's: version 1, the identity hash the _Impl gives
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("pdf_database").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The database file is opened read-only with the platform SQLite API, outside Room. A
        // schema change that alters the stored identity hash or the user version fails these
        // checks.
        try (Cursor c = db.rawQuery("SELECT identity_hash FROM room_master_table", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("23dabb94c3a5503ee0b23059844eaaaa", c.getString(0));
        }
        assertEquals(1, db.getVersion());
        db.close();
    }

    /** Main screen with two PDF rows, a folder and a scanned document named with "tax", and others that are not. */
    private MainActivity mainWithLibrary(File pdf) throws Exception {
        // Of these names, "Tax papers" and "Tax scan" match a "tax" search and "Recipes" and
        // "holiday.pdf" do not. Each scanned document directory gets a data.txt file inside it.
        new File(app.getExternalFilesDir("FOLDER"), "Tax papers").mkdirs();
        new File(app.getExternalFilesDir("FOLDER"), "Recipes").mkdirs();
        File doc = new File(app.getExternalFilesDir("HOME"), "Tax scan");
        doc.mkdirs();
        assertTrue(new File(doc, "data.txt").createNewFile());
        File other = makePdf(new File(app.getExternalFilesDir("Documents"), "holiday.pdf"));
        PdfListRepository repository = new PdfListRepository(app);
        // Both PDF rows are inserted on the executor and awaited before the activity starts, so
        // the main screen's first load already contains them.
        onDb(() -> {
            repository.pdfDao.insert(new PdfItem[]{row(pdf, 1000), row(other, 2000)});
            return null;
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * The search fragment is found by its class's simple name as tag, and its view must sit inside
     * main_view. It waits until both PDF rows have loaded into pdfItems, because filtering works
     * on that list.
     */
    private SearchFragment openSearch(MainActivity main) throws Exception {
        main.findViewById(ViewIds.btn_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getSimpleName());
        assertNotNull(search);
        assertTrue(((ViewGroup) main.findViewById(ViewIds.main_view)).indexOfChild(search.getView()) >= 0);
        waitFor(() -> search.pdfItems.size() == 2);
        return search;
    }

    /**
     * Idling after setText lets the fragment react to the new text before the shown rows are read.
     */
    private static List<View> type(SearchFragment search, String text) {
        search.searchEditText.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        return rows((RecyclerView) search.getView().findViewById(ViewIds.recycler_view));
    }

    @Test
    public void searchFindsFoldersDocumentsAndPdfsByNameAndOpensThem() throws Exception {
        File pdf = makePdf(new File(app.getExternalFilesDir("Documents"), "tax-2023.pdf"));
        MainActivity main = mainWithLibrary(pdf);
        SearchFragment search = openSearch(main);
        View view = search.getView();

        // Leading and trailing spaces and upper case still match three rows, ordered folder,
        // scanned document, PDF. The clear button shows while there is text, and the empty view
        // stays hidden while something matches.
        List<View> rows = type(search, "  TAX ");
        assertEquals(3, rows.size());
        assertEquals("Tax papers", name(rows.get(0)));
        assertEquals("Tax scan", name(rows.get(1)));
        assertEquals("tax-2023.pdf", name(rows.get(2)));
        assertEquals(View.VISIBLE, view.findViewById(ViewIds.btn_clear).getVisibility());
        assertEquals(View.GONE, view.findViewById(ViewIds.empty_view).getVisibility());

        assertEquals(0, type(search, "zzz").size());
        assertEquals(View.VISIBLE, view.findViewById(ViewIds.empty_view).getVisibility());

        view.findViewById(ViewIds.btn_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", search.searchEditText.getText().toString());
        assertEquals(View.GONE, view.findViewById(ViewIds.btn_clear).getVisibility());

        // a PDF opens in the reader with its row as DATA
        type(search, "tax").get(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent reader = shadowOf(main).getNextStartedActivity();
        assertEquals(PDFReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(pdf.getPath(), ((PdfItem) reader.getParcelableExtra("DATA")).path);

        // a scanned document opens its pages
        type(search, "tax").get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scanned = shadowOf(main).getNextStartedActivity();
        assertEquals(ScannedActivity.class.getName(), scanned.getComponent().getClassName());
        assertTrue(scanned.getStringExtra("PATH").endsWith("Tax scan"));

        // a folder opens over the main view
        type(search, "tax").get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The folder fragment gets the folder's path in the "arg_root_folder" argument.
        FolderFragment folder = (FolderFragment) main.getSupportFragmentManager().findFragmentByTag(FolderFragment.class.getSimpleName());
        assertNotNull(folder);
        assertTrue(folder.getArguments().getString("arg_root_folder").endsWith("Tax papers"));

        // back closes search: the main screen is told to reload (4 folders, 5 documents)
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The observer is attached after the first back press, so it records only what the search
        // fragment's own back button sends.
        List<Object> events = new ArrayList<>();
        main.scannerViewModel.events.observe(null, events::add);
        view.findViewById(ViewIds.btn_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getSimpleName()));
        assertNull(search.getView());
        assertEquals(List.of(4, 5), events);
    }

    /**
     * In "tax" results PDFs come last, so the last row is the PDF and its "more" view opens the
     * PDF menu.
     */
    private Dialog openMenu(SearchFragment search) {
        List<View> rows = type(search, "tax");
        rows.get(rows.size() - 1).findViewById(ViewIds.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        return menu;
    }

    @Test
    public void pdfMenuSharesShowsDetailsRenamesAndDeletes() throws Exception {
        File pdf = makePdf(new File(app.getExternalFilesDir("Documents"), "tax-2023.pdf"));
        MainActivity main = mainWithLibrary(pdf);
        SearchFragment search = openSearch(main);
        PdfListRepository repository = main.scannerViewModel.repository;

        Dialog menu = openMenu(search);
        assertEquals("tax-2023.pdf", ((TextView) menu.findViewById(ViewIds.title)).getText().toString());
        menu.findViewById(ViewIds.btn_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Share dismisses the menu before starting a chooser that wraps an ACTION_SEND intent, and
        // the stream Uri's path is the file's path.
        assertFalse(menu.isShowing());
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(pdf.getPath(), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());

        openMenu(search).findViewById(ViewIds.btn_details).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The details dialog lists four property rows: name, path, a size text beginning with the
        // byte count, and a date. The row was stored with lastModified 1000 ms, which formats to
        // the first day of the epoch.
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        LinearLayout props = details.findViewById(ViewIds.child_view);
        assertEquals(4, props.getChildCount());
        assertEquals(app.getString(StringResources.properties_name), ((TextView) props.getChildAt(0).findViewById(ViewIds.text)).getText().toString());
        assertEquals("tax-2023.pdf", ((TextView) props.getChildAt(0).findViewById(ViewIds.text2)).getText().toString());
        assertEquals(pdf.getPath(), ((TextView) props.getChildAt(1).findViewById(ViewIds.text2)).getText().toString());
        assertTrue(((TextView) props.getChildAt(2).findViewById(ViewIds.text2)).getText().toString().startsWith(String.valueOf(pdf.length())));
        assertTrue(((TextView) props.getChildAt(3).findViewById(ViewIds.text2)).getText().toString().startsWith("1970/01/01"));
        details.dismiss();

        // rename: the base name is offered, the extension kept, the file and its row move
        openMenu(search).findViewById(ViewIds.btn_rename).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText edit = rename.findViewById(ViewIds.edit_text);
        assertEquals("tax-2023", edit.getText().toString());
        // A name of spaces only keeps the positive button disabled, so blank names cannot be
        // confirmed.
        edit.setText("  ");
        assertFalse(rename.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        edit.setText("taxes");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File renamed = new File(pdf.getParentFile(), "taxes.pdf");
        assertTrue(renamed.exists());
        assertFalse(pdf.exists());
        // The shown row changes at once, while the database row moves on the executor later, so
        // the path lookups and pdfItems are polled.
        List<View> rows = rows((RecyclerView) search.getView().findViewById(ViewIds.recycler_view));
        assertEquals("taxes.pdf", name(rows.get(rows.size() - 1)));
        waitFor(() -> {
            try {
                return onDb(() -> repository.pdfDao.findByPath(renamed.getPath())) != null
                        && onDb(() -> repository.pdfDao.findByPath(pdf.getPath())) == null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        waitFor(() -> search.pdfItems.stream().anyMatch(item -> "taxes.pdf".equals(item.fileName)));

        // delete permanently: the file and its row go
        openMenu(search).findViewById(ViewIds.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog delete = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(StringResources.dialog_message_delete_permanently), shadowOf(delete).getMessage().toString());
        // Confirming removes the file from disk and its row from the results immediately. The
        // database row and the pdfItems entry go asynchronously, so they are awaited.
        delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(renamed.exists());
        rows = rows((RecyclerView) search.getView().findViewById(ViewIds.recycler_view));
        assertFalse(rows.stream().anyMatch(row -> "taxes.pdf".equals(name(row))));
        waitFor(() -> search.pdfItems.size() == 1);
        assertNull(onDb(() -> repository.pdfDao.findByPath(renamed.getPath())));
    }

    @Test
    public void aPdfWhoseFileIsGoneOffersToDropItsRow() throws Exception {
        File pdf = makePdf(new File(app.getExternalFilesDir("Documents"), "tax-2023.pdf"));
        MainActivity main = mainWithLibrary(pdf);
        SearchFragment search = openSearch(main);
        assertTrue(pdf.delete());

        List<View> rows = type(search, "tax");
        rows.get(rows.size() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the file gone, tapping its row starts no activity and asks instead whether to drop
        // the stale row.
        assertNull(shadowOf(main).getNextStartedActivity());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(StringResources.dialog_message_delete_file), shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> search.pdfItems.size() == 1);
        assertEquals("holiday.pdf", search.pdfItems.get(0).fileName);

        // the last one too: searching again finds no PDF
        assertTrue(new File(app.getExternalFilesDir("Documents"), "holiday.pdf").delete());
        type(search, "holiday").get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> search.pdfItems.isEmpty());
        // The filter is cleared before searching "holiday" again, so the check runs against the
        // now-empty PDF list.
        type(search, "");
        assertEquals(0, type(search, "holiday").size());
    }

    @Test
    public void aFolderOrDocumentRenamedOrDeletedFromASearchRowLeavesTheResults() throws Exception {
        File pdf = makePdf(new File(app.getExternalFilesDir("Documents"), "tax-2023.pdf"));
        SearchFragment search = openSearch(mainWithLibrary(pdf));
        // Row 0 of the "tax" results is the "Tax papers" folder, and menu item 0 opens its rename
        // dialog.
        type(search, "tax").get(0).findViewById(ViewIds.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(ViewIds.edit_text)).setText("Zeta");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<View> rows = rows((RecyclerView) search.getView().findViewById(ViewIds.recycler_view));
        // "Zeta" no longer matches "tax", so the folder's row leaves the results at once, and a
        // "zet" search finds it under its new name.
        assertEquals(List.of("Tax scan", "tax-2023.pdf"), rows.stream().map(PdfLibraryTest::name).toList());
        assertEquals("Zeta", name(type(search, "zet").get(0)));

        // the only scanned document, deleted: gone now and on the next search
        type(search, "tax").get(0).findViewById(ViewIds.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Menu item 1 on the remaining scanned document asks for deletion, and the positive button
        // confirms it.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows((RecyclerView) search.getView().findViewById(ViewIds.recycler_view)).size() == 1);
        type(search, "");
        assertEquals("tax-2023.pdf", name(type(search, "tax").get(0)));
        assertEquals(1, type(search, "tax").size());

        // a document opened from search and moved away there: back in search, its row is gone
        File doc = new File(app.getExternalFilesDir("HOME"), "Tax doc");
        doc.mkdirs();
        assertTrue(new File(doc, "data.txt").createNewFile());
        search.getView().findViewById(ViewIds.btn_clear).performClick();
        // With the folder renamed and the scan deleted, row 0 for "tax" is the new "Tax doc"
        // directory, and tapping it starts ScannedActivity.
        type(search, "tax").get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = (MainActivity) search.getActivity();
        assertEquals(ScannedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The activity is paused and resumed directly while the directory moves into FOLDER/Box,
        // as happens when another screen moves it. On resume the search drops the row whose
        // directory no longer exists.
        new android.app.Instrumentation().callActivityOnPause(main);
        File box = new File(app.getExternalFilesDir("FOLDER"), "Box");
        box.mkdirs();
        assertTrue(doc.renameTo(new File(box, "Tax doc")));
        new android.app.Instrumentation().callActivityOnResume(main);
        shadowOf(Looper.getMainLooper()).idle();
        List<View> shown = rows((RecyclerView) search.getView().findViewById(ViewIds.recycler_view));
        assertEquals(List.of("tax-2023.pdf"), shown.stream().map(PdfLibraryTest::name).toList());
    }
}
