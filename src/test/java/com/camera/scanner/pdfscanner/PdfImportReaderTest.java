/*
 * Drives the app's PDF import on the main screen and its PDF reader end to end under Robolectric,
 * using real PDFs generated with PDFBox. makePdf writes a known two-page document whose pixels are
 * later checked: black in the top-left quarter of page one, red over all of page two. The import
 * tests feed picker results to MainActivity and then read the page images it writes under the HOME
 * folder. The reader tests open PDFReaderActivity from list rows, from other apps' intents and
 * from a local HTTP server, waiting on isLoading before checking page counts, dialogs and drawn
 * pixels. Each test starts and ends with the database singleton cleared.
 */
package com.camera.scanner.pdfscanner;

import static com.camera.scanner.pdfscanner.PdfLibraryTest.rows;
import static com.camera.scanner.pdfscanner.PdfLibraryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.pdfviewer.PDFView;
import com.camera.scanner.pdfscanner.activity.MainActivity;
import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;
import com.camera.scanner.pdfscanner.model.PdfItem;
import com.camera.scanner.pdfscanner.room.PdfRoomDatabase;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.Curve;
import unnamed.StringResources;
import unnamed.ViewIds;

/** Importing a PDF as a scanned document, and the PDF reader. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfImportReaderTest {
    /**
     * Set before each test; every file path and string resource is resolved through this
     * application.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clears the singleton so the database is built again for this test's application instead
        // of reusing one from an earlier test.
        PdfRoomDatabase.INSTANCE = null;
    }

    @After
    public void tearDown() {
        // Cleared again afterwards so no test inherits a database left open here.
        PdfRoomDatabase.INSTANCE = null;
    }

    /** Two A4 pages: the first black in its top-left quarter, the second all red. */
    static File makePdf(File file, String password) throws Exception {
        // Creates the target folder first, because save fails when the parent directory is
        // missing.
        file.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            PDPage first = new PDPage(PDRectangle.A4);
            doc.addPage(first);
            try (PDPageContentStream cs = new PDPageContentStream(doc, first)) {
                cs.setNonStrokingColor(0f, 0f, 0f);
                // PDF origin is bottom-left, so on a 595 by 842 point A4 page this rectangle spans
                // x 0 to 297 and y 421 to 842, the top-left quarter.
                cs.addRect(0, 421, 297, 421);
                cs.fill();
            }
            PDPage second = new PDPage(PDRectangle.A4);
            doc.addPage(second);
            try (PDPageContentStream cs = new PDPageContentStream(doc, second)) {
                cs.setNonStrokingColor(1f, 0f, 0f);
                // Covers the whole A4 page, so any sampled pixel on page two should be red.
                cs.addRect(0, 0, 595, 842);
                cs.fill();
            }
            if (password != null) {
                // The password is passed as the user password, so opening the file requires it;
                // the owner password is a fixed literal.
                doc.protect(new StandardProtectionPolicy("owner", password, new AccessPermission()));
            }
            // Saved inside the try-with-resources, so the document is closed even if saving
            // throws.
            doc.save(file);
        }
        return file;
    }

    private File pdf(String name) throws Exception {
        // Always unprotected, placed in the app's external "Documents" folder.
        return makePdf(new File(app.getExternalFilesDir("Documents"), name), null);
    }

    // ---- import ----

    private File[] homeDocs() {
        // Each imported document is one subfolder of HOME, so counting directories counts imports.
        File[] docs = app.getExternalFilesDir("HOME").listFiles(File::isDirectory);
        // listFiles returns null when the folder does not exist yet, which means nothing was
        // imported.
        return docs == null ? new File[0] : docs;
    }

    /** Main screen, upload tapped: returns the activity once the picker is asked for. */
    private MainActivity mainAskingForAPdf() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-thread work so the fragment and its button are ready before the click.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(ViewIds.btn_upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only peeks, so the started intent stays queued for the caller to answer with
        // receiveResult.
        Intent chooser = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("application/pdf", pick.getType());
        // The mask keeps only the low 16 bits of the request code, so the check holds even if
        // higher bits are set.
        assertEquals(1003, shadowOf(main).peekNextStartedActivityForResult().requestCode & 0xffff);
        return main;
    }

    @Test
    public void uploadedPdfBecomesAScannedDocumentAtTheTopOfTheList() throws Exception {
        File source = pdf("contract.pdf");
        MainActivity main = mainAskingForAPdf();
        // A content Uri built from the package name, ".provider" and the file's absolute path; the
        // import must resolve it back to the file.
        Uri picked = Uri.parse("content://" + app.getPackageName() + ".provider" + source.getPath());
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picked));
        // The import runs off the main thread, so waitFor polls until the loading dialog exists.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(StringResources.processing), ((TextView) loading.findViewById(ViewIds.message)).getText().toString());
        // Done once one document folder exists and the loading dialog has closed.
        waitFor(() -> homeDocs().length == 1 && !loading.isShowing());

        File doc = homeDocs()[0];
        // The document's data file lists one page image path per line, separated by CRLF.
        List<String> pages = Arrays.asList(new String(Files.readAllBytes(Curve.getDataFile(doc).toPath()), "UTF-8").split("\r\n"));
        assertEquals(2, pages.size());
        int width = app.getResources().getDisplayMetrics().widthPixels;
        for (String page : pages) {
            assertEquals(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), new File(page).getParentFile());
        }
        Bitmap first = BitmapFactory.decodeFile(pages.get(0));
        assertEquals(width, first.getWidth());
        // Pages are scaled to the screen width keeping the A4 ratio: a 320 px wide screen gives
        // 320 × 842 / 595 = 452.8, so 453, with one pixel of slack.
        assertEquals(Math.round(width * 842f / 595f), first.getHeight(), 1);
        // At one eighth of width and height the sample lies in the black quarter; at seven eighths
        // it is white, and the 40 and 215 bounds allow for smoothing.
        assertTrue(Color.red(first.getPixel(width / 8, first.getHeight() / 8)) < 40);
        assertTrue(Color.red(first.getPixel(width * 7 / 8, first.getHeight() * 7 / 8)) > 215);
        Bitmap second = BitmapFactory.decodeFile(pages.get(1));
        int red = second.getPixel(width / 2, second.getHeight() / 2);
        // Red means a high red channel with a low green one.
        assertTrue(Color.red(red) > 215 && Color.green(red) < 40);

        RecyclerView list = main.findViewById(ViewIds.scanner_file_fragment_tag).findViewById(ViewIds.recycler_view);
        // The newest import must be the first row of the list.
        assertEquals(doc.getName(), ((TextView) rows(list).get(0).findViewById(ViewIds.name)).getText().toString());
        View documents = main.findViewById(ViewIds.scanner_file_fragment_tag);
        assertEquals("Documents (1)", ((TextView) documents.findViewById(ViewIds.title)).getText().toString());
        assertEquals(View.GONE, documents.findViewById(ViewIds.empty_view).getVisibility());
    }

    @Test
    public void cancelledBadOrProtectedPicksImportNothing() throws Exception {
        MainActivity main = mainAskingForAPdf();
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        // A cancelled pick, then an OK result with no data: neither may start an import.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        // Gives any background work time to start before checking that no loading dialog appeared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, homeDocs().length);

        File bad = new File(app.getExternalFilesDir("Documents"), "bad.pdf");
        // Has a PDF header but no valid body, so parsing fails and the corrupted toast is
        // expected.
        Files.write(bad.toPath(), "%PDF-1.4 not really".getBytes());
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(bad)));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(StringResources.toast_file_corrupted), ShadowToast.getTextOfLatestToast());

        File locked = makePdf(new File(app.getExternalFilesDir("Documents"), "locked.pdf"), "secret");
        // Clears the earlier toast so the wait below sees only the new one.
        ShadowToast.reset();
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(locked)));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(StringResources.dialog_message_document_protected), ShadowToast.getTextOfLatestToast());
        // The loading dialog must also close after the protected-file toast.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, homeDocs().length);
    }

    // ---- reader ----

    private static ActivityController<PDFReaderActivity> read(Intent intent) throws Exception {
        ActivityController<PDFReaderActivity> controller = Robolectric.buildActivity(PDFReaderActivity.class, intent).setup();
        PDFReaderActivity reader = controller.get();
        // Loading runs in the background; the controller is returned only after isLoading turns
        // false.
        waitFor(() -> !reader.isLoading);
        return controller;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Renders the view as it currently draws, so tests can sample pixels of the page on screen.
     */
    private static Bitmap draw(PDFView view) {
        Bitmap out = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        return out;
    }

    private Intent resolved(Intent intent) {
        // Limits resolution to this app so the manifest's intent filters decide which activity
        // opens it.
        intent.setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("the manifest takes no " + intent, info);
        assertEquals(PDFReaderActivity.class.getName(), info.activityInfo.name);
        // Turns the implicit intent into an explicit one, since Robolectric will not resolve an
        // implicit intent itself.
        return intent.setClassName(app, info.activityInfo.name);
    }

    @Test
    public void pdfFromTheListShowsItsPagesAndReopensAtTheLastPageRead() throws Exception {
        File file = pdf("report.pdf");
        // Builds the same list row the library shows for this file, passed to the reader as the
        // "DATA" extra.
        PdfItem item = PdfLibraryTest.row(file, file.lastModified());
        Intent open = new Intent(app, PDFReaderActivity.class).putExtra("DATA", item);

        ActivityController<PDFReaderActivity> controller = read(open);
        PDFReaderActivity reader = controller.get();
        assertEquals("report.pdf", text(reader, ViewIds.text_title));
        assertEquals(2, reader.pdfView.getPageCount());
        assertEquals(2, reader.pageCount);
        assertEquals("1 / 2", text(reader, ViewIds.text_page));
        Bitmap shown = draw(reader.pdfView);
        // Near the top-left the black quarter shows; near the right edge, 60 px down, the white
        // half of page one shows.
        assertEquals(Color.BLACK, shown.getPixel(10, 10));
        assertEquals(Color.WHITE, shown.getPixel(shown.getWidth() - 10, 60));

        // jumpTo takes a zero-based index, so 1 is the second page and the label reads "2 / 2".
        reader.pdfView.jumpTo(1);
        assertEquals("2 / 2", text(reader, ViewIds.text_page));
        controller.pause().stop().destroy();

        // Opening the same row again must resume at the saved page: index 1, with red in the
        // middle of the view.
        PDFReaderActivity again = read(open).get();
        assertEquals(1, again.pdfView.getCurrentPage());
        assertEquals("2 / 2", text(again, ViewIds.text_page));
        int middle = draw(again.pdfView).getPixel(again.pdfView.getWidth() / 2, again.pdfView.getHeight() / 2);
        assertEquals(Color.RED, middle);
    }

    @Test
    public void pdfHandedOverByAnotherAppOpensFromFileContentOrStream() throws Exception {
        File file = pdf("shared.pdf");
        Uri content = Uri.parse("content://" + app.getPackageName() + ".provider" + file.getPath());
        // Covers a file Uri, a content Uri, and a SEND intent whose Uri is in EXTRA_STREAM rather
        // than the data.
        Intent[] handed = {
                new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf"),
                new Intent(Intent.ACTION_VIEW).setDataAndType(content, "application/pdf"),
                new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, content),
        };
        for (Intent intent : handed) {
            // Each intent goes through the manifest so that its intent filters are checked along
            // with the loading path.
            PDFReaderActivity reader = read(resolved(intent)).get();
            assertFalse(reader.isFinishing());
            assertEquals(2, reader.pdfView.getPageCount());
            assertEquals("shared.pdf", text(reader, ViewIds.text_title));
            assertEquals(Color.BLACK, draw(reader.pdfView).getPixel(10, 10));
        }
        // a Uri naming no file: a toast and the reader closes
        PDFReaderActivity missing = Robolectric.buildActivity(PDFReaderActivity.class,
                new Intent(app, PDFReaderActivity.class).putExtra("DATA", PdfLibraryTest.row(new File(file.getParent(), "gone.pdf"), 0))).setup().get();
        // With a list row naming no file, the reader finishes during setup, without waiting for a
        // load.
        assertTrue(missing.isFinishing());
        assertEquals(app.getString(StringResources.toast_file_not_found), ShadowToast.getTextOfLatestToast());
        // an address that leads to no file ends the same way, once the load fails
        ShadowToast.reset();
        Intent gone = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(file.getParent(), "gone.pdf")), "application/pdf");
        PDFReaderActivity unread = Robolectric.buildActivity(PDFReaderActivity.class, resolved(gone)).setup().get();
        // Here the failure only shows after the background load, so the test polls until
        // finishing.
        waitFor(unread::isFinishing);
        assertEquals(app.getString(StringResources.toast_file_not_found), ShadowToast.getTextOfLatestToast());
        // opened with nothing to read: it closes, and closing does not crash
        ActivityController<PDFReaderActivity> empty = Robolectric.buildActivity(PDFReaderActivity.class,
                new Intent(app, PDFReaderActivity.class)).setup();
        assertTrue(empty.get().isFinishing());
        // Running the full teardown on a reader that loaded nothing checks that closing does not
        // throw.
        empty.pause().stop().destroy();
    }

    @Test
    public void httpLinkIsDownloadedWithProgressThenShown() throws Exception {
        byte[] bytes = Files.readAllBytes(pdf("remote.pdf").toPath());
        CountDownLatch half = new CountDownLatch(1);
        // Port 0 lets the system pick a free port on loopback.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/remote.pdf", exchange -> {
            // Announces the full length up front, so the reader can compute a percentage from the
            // bytes received.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes, 0, bytes.length / 2);
                out.flush();
                // Stalls after the first half until the test releases the latch, at most 10
                // seconds, holding the progress near 50 percent.
                half.await(10, TimeUnit.SECONDS);
                out.write(bytes, bytes.length / 2, bytes.length - bytes.length / 2);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/remote.pdf";
            Intent view = resolved(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf"));
            PDFReaderActivity reader = Robolectric.buildActivity(PDFReaderActivity.class, view).setup().get();
            TextView label = reader.findViewById(ViewIds.logo1);
            // Waits for a percentage other than " 0%", meaning part of the body has arrived.
            waitFor(() -> label.getText().toString().endsWith("%") && !label.getText().toString().endsWith(" 0%"));
            assertEquals(View.VISIBLE, label.getVisibility());
            String progress = label.getText().toString();
            // The number is taken from after the last space up to the "%": for "Loading 50%" that
            // gives 50.
            int percent = Integer.parseInt(progress.substring(progress.lastIndexOf(' ') + 1, progress.length() - 1));
            // 40 to 60 allows for buffering around the half-way stall.
            assertTrue(progress, percent >= 40 && percent <= 60);
            // Releases the server to send the rest so the load can finish.
            half.countDown();
            waitFor(() -> !reader.isLoading);
            assertEquals(View.GONE, label.getVisibility());
            assertEquals(2, reader.pdfView.getPageCount());
            assertEquals("remote.pdf", text(reader, ViewIds.text_title));
            // The download is kept in the external cache under the URL's last path segment, byte
            // for byte.
            assertTrue(Arrays.equals(bytes, Files.readAllBytes(new File(app.getExternalCacheDir(), "remote.pdf").toPath())));

            // a broken copy in the cache shows as corrupted once; the next open fetches the link again
            Files.write(new File(app.getExternalCacheDir(), "remote.pdf").toPath(), "%PDF-1.4 broken".getBytes());
            read(view);
            // Opening the same link reads the broken cached copy, so the corrupted message appears
            // once.
            assertEquals(app.getString(StringResources.toast_file_corrupted), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
            // The following open downloads the file again and shows both pages.
            assertEquals(2, read(view).get().pdfView.getPageCount());

            // a protected PDF behind a link asks for its password, and opens with it
            byte[] locked = Files.readAllBytes(makePdf(new File(app.getCacheDir(), "locked.pdf"), "secret").toPath());
            // A second path on the same server serves the protected copy in a single write.
            server.createContext("/files/locked.pdf", exchange -> {
                exchange.sendResponseHeaders(200, locked.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(locked);
                }
            });
            // Same host and port, with the file name swapped in the path.
            PDFReaderActivity lockedReader = read(resolved(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url.replace("remote", "locked")), "application/pdf"))).get();
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(app.getString(StringResources.dialog_message_document_protected), shadowOf(ask).getTitle().toString());
            ((EditText) ask.findViewById(ViewIds.edit_text)).setText("secret");
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            waitFor(() -> !lockedReader.isLoading);
            assertEquals(2, lockedReader.pdfView.getPageCount());
        } finally {
            // Stops at once, with no delay, even if an assertion failed.
            server.stop(0);
        }
    }

    @Test
    public void protectedPdfAsksForItsPasswordAndCorruptedOneOnlyLetsYouLeave() throws Exception {
        File file = makePdf(new File(app.getExternalFilesDir("Documents"), "locked.pdf"), "secret");
        Intent open = new Intent(app, PDFReaderActivity.class).putExtra("DATA", PdfLibraryTest.row(file, 0));
        PDFReaderActivity reader = read(open).get();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(app.getString(StringResources.dialog_message_document_protected), shadowOf(ask).getTitle().toString());
        // The password dialog cannot be dismissed, so the user must either enter a password or
        // leave.
        assertFalse(shadowOf(ask).isCancelable());
        EditText password = ask.findViewById(ViewIds.edit_text);
        // OK stays disabled while the password field is empty.
        assertFalse(ask.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());

        // a wrong password asks again
        password.setText("wrong");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A wrong password replaces the dialog with a new one, so the wait compares instances.
        waitFor(() -> !reader.isLoading && ShadowDialog.getLatestDialog() != ask);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        // No pages are loaded until the right password is given.
        assertEquals(0, reader.pdfView.getPageCount());

        ((EditText) again.findViewById(ViewIds.edit_text)).setText("secret");
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's main-thread work before waiting for the background load.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !reader.isLoading);
        assertEquals(2, reader.pdfView.getPageCount());
        assertEquals(Color.BLACK, draw(reader.pdfView).getPixel(10, 10));

        // Exit leaves
        PDFReaderActivity other = read(open).get();
        // A fresh reader on the same protected file shows its own password dialog, and its
        // negative button is Exit.
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());

        // a corrupted file: the error dialog, whose only button closes the reader
        File bad = new File(app.getExternalFilesDir("Documents"), "bad.pdf");
        Files.write(bad.toPath(), "%PDF-1.4 broken".getBytes());
        PDFReaderActivity broken = read(new Intent(app, PDFReaderActivity.class).putExtra("DATA", PdfLibraryTest.row(bad, 0))).get();
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(StringResources.toast_file_corrupted), shadowOf(error).getMessage().toString());
        assertFalse(shadowOf(error).isCancelable());
        // The negative button is hidden, so the positive one is the only way out.
        assertEquals(View.GONE, error.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing it finishes the reader.
        assertTrue(broken.isFinishing());
    }
}
