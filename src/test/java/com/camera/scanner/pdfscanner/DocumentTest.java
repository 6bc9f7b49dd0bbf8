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
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.camera.scanner.pdfscanner.activity.CameraActivity;
import com.camera.scanner.pdfscanner.activity.ScannedActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.StringResources;
import unnamed.ViewIds;

/** Issues 9 and 10: the document screen, its page operations, export and share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentTest {

    /** HOME/name listing n page JPEGs (each with its raw ".0") in data.txt. */
    static File document(String name, int pages) throws Exception {
        Activity app = null;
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

    static List<String> data(File folder) throws Exception {
        return Files.readAllLines(new File(folder, "data.txt").toPath());
    }

    static String text(Object root, int id) {
        View view = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** The grid's item views in adapter order. */
    static List<View> items(ScannedActivity activity) {
        RecyclerView grid = activity.findViewById(ViewIds.recycler_view);
        View[] found = new View[activity.adapter.getItemCount()];
        collect(grid, grid, found);
        return Arrays.asList(found);
    }

    static void collect(RecyclerView grid, View view, View[] found) {
        RecyclerView.ViewHolder holder = grid.getChildViewHolder(view);
        if (holder != null) {
            found[((androidx.recyclerview.widget.o) holder).d()] = view;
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
        waitFor(() -> {
            try {
                return data(folder).size() == 4;
            } catch (Exception e) {
                return false;
            }
        });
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
        waitFor(() -> {
            try {
                return data(folder).get(2).equals(pages.get(0));
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void addPagesFromTheCameraAppendsThemToTheDocument() throws Exception {
        File folder = document("More", 2);
        ScannedActivity activity = open(folder, 2);
        activity.findViewById(ViewIds.btn_scan).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(9004, started.requestCode);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, started.intent).setup().get();
        idle();
        camera.findViewById(ViewIds.btn_take_picture1).performClick();
        idle();
        ((unnamed.PageViewerFragment) camera.m().C("PageViewerFragment")).getView().findViewById(ViewIds.btn_ok).performClick();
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
}
