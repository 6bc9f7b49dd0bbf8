/*
 * Robolectric tests that drive PDFReaderActivity through its controls on a two-page PDF: the
 * go-to-page dialog, the swipe and night-mode toggles, the page label while scrolling, and the
 * more menu. Each test builds a fresh reader through read(), which returns only after loading ends
 * and both pages are counted. Touches are sent as synthetic motion events, and the main looper's
 * clock is advanced with idle so that delayed UI work runs. Preferences written by one reader are
 * checked in a second reader built afterwards, and a local HTTP server that holds its reply keeps
 * a reader in its loading state.
 */
package com.camera.scanner.pdfscanner;

import static com.camera.scanner.pdfscanner.PdfLibraryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.android.pdfviewer.PDFView;
import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.StringResources;
import unnamed.ViewIds;

/** The reader's controls. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderControlsTest {
    /**
     * Set again by setUp before every test, so each test opens its own copy of the document.
     */
    private Application app;
    private Intent open;
    private File file;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        file = PdfImportReaderTest.makePdf(new File(app.getExternalFilesDir("Documents"), "two.pdf"), null);
        // The reader gets the document as a "DATA" row built from the file and its modification
        // time, not as an intent URI.
        open = new Intent(app, PDFReaderActivity.class).putExtra("DATA", PdfLibraryTest.row(file, file.lastModified()));
    }

    private PDFReaderActivity read() throws Exception {
        PDFReaderActivity reader = Robolectric.buildActivity(PDFReaderActivity.class, open).setup().get();
        // Blocks until loading has finished and both pages are known, so no test acts on a
        // half-loaded document.
        waitFor(() -> !reader.isLoading && reader.pdfView.getPageCount() == 2);
        return reader;
    }

    private static void idle(long ms) {
        // Robolectric holds the main looper paused; this moves its clock forward by ms and runs
        // every task due in that span, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** One touch event on the view at the given time, then the looper runs gap ms. */
    private static void touch(View view, long down, long at, int action, float x, float y, long gap) {
        // All events of one gesture share the same down time, so the view treats them as a single
        // stroke; meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(down, at, action, x, y, 0));
        idle(gap);
    }

    private static void tap(View view, float x, float y) {
        long down = SystemClock.uptimeMillis();
        // Down and up 40 ms apart, so the view sees a short press rather than a long one.
        touch(view, down, down, MotionEvent.ACTION_DOWN, x, y, 40);
        touch(view, down, down + 40, MotionEvent.ACTION_UP, x, y, 40);
    }

    private static String text(PDFReaderActivity reader, int id) {
        return ((TextView) reader.findViewById(id)).getText().toString();
    }

    @Test
    public void jumpToPageTakesOnlyPagesOfTheDocument() throws Exception {
        PDFReaderActivity reader = read();
        tap(reader.findViewById(ViewIds.btn_jump), 2, 2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(StringResources.dialog_title_goto_page), shadowOf(dialog).getTitle().toString());
        EditText number = dialog.findViewById(ViewIds.edit_text);
        // The hint carries the numbers 1 and 2 for this two-page document.
        assertEquals(app.getString(StringResources.enter_page_number) + " (1/2)", number.getHint().toString());
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // With the field empty there is no page to go to, so OK starts disabled.
        assertFalse(ok.isEnabled());
        // 0 and 3 lie just outside pages 1..2, testing both ends of the range.
        for (String out : new String[] {"0", "3"}) {
            number.setText(out);
            assertFalse(out, ok.isEnabled());
        }
        number.setText("2");
        assertTrue(ok.isEnabled());
        ok.performClick();
        // Lets the dismissal and the page jump that follow the click run.
        idle(100);
        assertFalse(dialog.isShowing());
        // getCurrentPage counts from zero, so typed page 2 is index 1, while the label counts from
        // one and reads "2 / 2".
        assertEquals(1, reader.pdfView.getCurrentPage());
        assertEquals("2 / 2", text(reader, ViewIds.text_page));
    }

    @Test
    public void swipeDirectionAndDarkModeFlipAndAreRemembered() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        PDFReaderActivity reader = read();
        PDFView pdf = reader.pdfView;
        assertTrue(pdf.isSwipeVertical());
        // Each label names the mode a tap would switch to: while swiping vertically it reads
        // "horizontal".
        assertEquals(app.getString(StringResources.horizontal), text(reader, ViewIds.text_swipe));
        assertEquals(app.getString(StringResources.dark_mode), text(reader, ViewIds.text_night_mode));

        tap(reader.findViewById(ViewIds.btn_dark), 2, 2);
        assertEquals(app.getString(StringResources.light_mode), text(reader, ViewIds.text_night_mode));
        // The default false means this passes only if true was actually stored.
        assertTrue(prefs.getBoolean("document:night_mode", false));

        tap(reader.findViewById(ViewIds.btn_horizontal), 2, 2);
        assertFalse(pdf.isSwipeVertical());
        assertEquals(app.getString(StringResources.vertical), text(reader, ViewIds.text_swipe));
        // The default true means this passes only if false was actually stored.
        assertFalse(prefs.getBoolean("document:swipe_vertical", true));

        // a new reader opens the same way
        PDFReaderActivity next = read();
        assertFalse(next.pdfView.isSwipeVertical());
        assertEquals(app.getString(StringResources.vertical), text(next, ViewIds.text_swipe));
        assertEquals(app.getString(StringResources.light_mode), text(next, ViewIds.text_night_mode));
    }

    @Test
    public void pageLabelShowsWhileScrolling() throws Exception {
        PDFReaderActivity reader = read();
        PDFView pdf = reader.pdfView;
        View label = reader.findViewById(ViewIds.text_page);
        View handle = (View) pdf.getScrollHandle();
        // Lets any label shown after loading hide before the drag begins.
        idle(1100);
        assertEquals(View.GONE, label.getVisibility());

        // a drag up the pages: label and handle show while moving
        float x = pdf.getWidth() / 2f;
        float y = pdf.getHeight() * 0.8f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 5; i++) {
            // A down followed by five moves, 20 ms apart and 30 px higher each time, so the finger
            // ends 150 px above where it started.
            touch(pdf, down, down + 20 * i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y - 30 * i, 20);
        }
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(View.VISIBLE, handle.getVisibility());
        // the finger rests, the label stays until it lifts, and is gone a second later
        for (int i = 0; i < 15; i++) {
            // Fifteen moves at one point 100 ms apart keep the finger still for 1.5 s, longer than
            // the hide delay, so the label must be held by the touch rather than by a timer.
            touch(pdf, down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y - 150, 100);
        }
        assertEquals(View.VISIBLE, label.getVisibility());
        touch(pdf, down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y - 150, 500);
        // Still shown 500 ms after the lift, and gone after 600 ms more, so the hide delay falls
        // between 500 and 1100 ms.
        assertEquals(View.VISIBLE, label.getVisibility());
        idle(600);
        assertEquals(View.GONE, label.getVisibility());
        // Only checks that the handle is not VISIBLE, so either GONE or INVISIBLE passes.
        assertFalse(handle.getVisibility() == View.VISIBLE);
    }

    @Test
    public void moreMenuSharesAndShowsPropertiesAndBackWhileLoadingAsksFirst() throws Exception {
        PDFReaderActivity reader = read();
        reader.findViewById(ViewIds.btn_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(menu.getMenu().findItem(ViewIds.action_print));
        // Calls the menu's listener directly instead of tapping the popup's item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(ViewIds.action_share));
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        // Sharing starts a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)).endsWith("/two.pdf"));

        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(ViewIds.action_properties));
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("two.pdf", shadowOf(details).getTitle().toString());
        ViewGroup rows = details.findViewById(ViewIds.child_view);
        // Of the four rows, row 1 holds the path and row 2 the size, formatted as
        // Formatter.formatShortFileSize formats it.
        assertEquals(4, rows.getChildCount());
        assertEquals(file.getPath(), ((TextView) rows.getChildAt(1).findViewById(ViewIds.text2)).getText().toString());
        assertEquals(Formatter.formatShortFileSize(app, file.length()),
                ((TextView) rows.getChildAt(2).findViewById(ViewIds.text2)).getText().toString());

        // a link whose server has not answered yet: still loading, back asks before leaving
        CountDownLatch answer = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, which is read back for the link.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                answer.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            exchange.close();
        });
        server.start();
        try {
            Uri link = Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/slow.pdf");
            PDFReaderActivity loading = Robolectric.buildActivity(PDFReaderActivity.class,
                    new Intent(Intent.ACTION_VIEW, link, app, PDFReaderActivity.class)).setup().get();
            assertTrue(loading.isLoading);
            loading.onBackPressed();
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(app.getString(StringResources.dialog_button_exit) + "?", shadowOf(ask).getTitle().toString());
            // Declining leaves the activity running.
            ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            assertFalse(loading.isFinishing());
            loading.onBackPressed();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Lets the work posted by the confirming click run before finishing is checked.
            idle(10);
            assertTrue(loading.isFinishing());
        } finally {
            answer.countDown();
            // Stops the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}
