/*
 * Drives the scan flow end to end under Robolectric with native graphics. MainActivity's scan
 * button starts CameraActivity for request 9002, and pictures or gallery images become PageItems
 * shown in a PageViewerFragment. OK writes a document folder whose data.txt lists the page files
 * and returns that folder in the result intent. The static helpers pump the main looper (idle,
 * waitFor), make JPEG inputs, start the camera screen and find its viewer. drag sends touches in
 * image coordinates through the enclosing ViewPager2, and size reads only the saved pages' bounds.
 */
package com.camera.scanner.pdfscanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.camera.scanner.pdfscanner.activity.CameraActivity;
import com.camera.scanner.pdfscanner.activity.MainActivity;
import com.camera.scanner.pdfscanner.activity.ScannedActivity;
import com.camera.scanner.pdfscanner.model.PageItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.PageViewerFragment;
import unnamed.PolygonView;
import unnamed.StringResources;
import unnamed.ViewIds;

/** Scanning from the main screen: camera or gallery, the crop viewer, and the save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {

    /**
     * Runs the main-looper tasks that fall due within the next 500 ms of simulated time, so posted
     * work and short delays complete; it does not wait for other threads.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Polls up to 100 times, sleeping 100 ms of real time and then idling the looper each round,
     * so work on other threads can post back to the main thread. After about 10 seconds the final
     * assert fails the test, and a condition first met on the last round still passes because it
     * is checked again.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Encodes a bitmap of one solid colour at the given size as a quality-90 JPEG and returns the
     * bytes, for files on disk and for content-resolver streams alike.
     */
    static byte[] jpeg(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    static File writeJpeg(File file, int width, int height) throws Exception {
        // Creates missing parent folders first; the file gets a light-grey JPEG, and the same File
        // is returned.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg(width, height, Color.LTGRAY));
        }
        return file;
    }

    static boolean isJpeg(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        // Checks only the JPEG start marker FF D8 in the first two bytes; & 0xff turns the signed
        // bytes into 0..255 before comparing, and a file of two bytes or fewer counts as not JPEG.
        return bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
    }

    static CameraActivity camera(Intent intent) {
        // Creates, starts and resumes the activity, then idles so that posted setup work has run
        // before the test touches its views.
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static PageViewerFragment viewer(Activity activity) {
        // Gives null when no viewer is showing, which the batch-mode tests rely on. The cast
        // throws for any activity other than CameraActivity.
        return (PageViewerFragment) ((CameraActivity) activity).getSupportFragmentManager().findFragmentByTag(PageViewerFragment.class.getSimpleName());
    }

    @Test
    public void scanFromTheMainScreenTakesAPictureSavesItAndOpensTheNewDocument() throws Exception {
        // Granting camera and storage up front lets the scan button go straight to the camera
        // screen, without the permission request that the last test exercises.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(ViewIds.fab_scan).performClick();
        // Reading the next started activity consumes that record; the camera must be started for
        // result under 9002, the code its result is later delivered under.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(9002, started.requestCode);

        CameraActivity camera = camera(started.intent);
        assertNotNull(camera.cameraProvider);
        assertNotNull(camera.cameraControl);
        assertTrue(camera.findViewById(ViewIds.btn_take_picture1).isEnabled());
        // In single mode, one picture adds one page and opens the viewer at once, counting 1/1.
        camera.findViewById(ViewIds.btn_take_picture1).performClick();
        idle();
        assertEquals(1, camera.pageItems.size());
        assertTrue(isJpeg(new File(camera.pageItems.get(0).source)));
        PageViewerFragment viewer = viewer(camera);
        assertNotNull(viewer);
        assertEquals("1/1", ((TextView) viewer.getView().findViewById(ViewIds.text_page)).getText().toString());

        viewer.getView().findViewById(ViewIds.btn_ok).performClick();
        // waitFor sleeps in real time between idles, so save work running off the main thread can
        // finish before the result is read.
        waitFor(camera::isFinishing);
        ShadowActivity shadowCamera = shadowOf(camera);
        assertEquals(Activity.RESULT_OK, shadowCamera.getResultCode());
        // PATH names the new document folder, which must sit directly under the app's external
        // HOME directory with a PDF Scanner- prefix.
        File folder = new File(shadowCamera.getResultIntent().getStringExtra("PATH"));
        assertEquals(camera.getExternalFilesDir("HOME"), folder.getParentFile());
        assertTrue(folder.getName().startsWith("PDF Scanner-"));
        // data.txt holds one page path per CRLF-ended line; one picture gives one line.
        String[] lines = new String(Files.readAllBytes(new File(folder, "data.txt").toPath())).split("\r\n");
        assertEquals(1, lines.length);
        File page = new File(lines[0]);
        // Each saved page goes to the external Pictures directory as scanned_<digits>_<page
        // number>.jpg, and a .0 file beside it must also be a JPEG.
        assertEquals(camera.getExternalFilesDir(Environment.DIRECTORY_PICTURES), page.getParentFile());
        assertTrue(page.getName().matches("scanned_\\d+_1\\.jpg"));
        assertTrue(isJpeg(page));
        assertTrue(isJpeg(new File(page.getPath() + ".0")));

        // the main screen opens the new document for 9004
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowCamera.getResultIntent());
        idle();
        // The document folder's path must reach ScannedActivity unchanged in PATH.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScannedActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(9004, opened.requestCode);
        assertEquals(folder.getPath(), opened.intent.getStringExtra("PATH"));
    }

    /** Drags on the crop frame as a finger does: the events go through the pager that holds it. */
    static void drag(PolygonView view, float fromX, float fromY, float toX, float toY) {
        // Points are in image pixels. Each maps to pager coordinates as the view's position
        // relative to the pager, plus offsetX/offsetY, plus the point times scale. With scale 2,
        // offsets 10 and 5 and the view at the pager's origin, image point (20, 30) lands at (50,
        // 65). The assert stops a zero scale from collapsing every point onto the offset.
        float scale = view.scale();
        assertTrue(scale > 0);
        View pager = (View) view.getParent();
        // A frame outside any ViewPager2 climbs to a parent that is no View and fails on the cast.
        while (!(pager instanceof androidx.viewpager2.widget.ViewPager2)) {
            pager = (View) pager.getParent();
        }
        int[] at = new int[2];
        int[] root = new int[2];
        view.getLocationInWindow(at);
        pager.getLocationInWindow(root);
        // Three events at event times 0, 10 and 20 ms: DOWN at the start point, MOVE to the end
        // point, UP at the end point.
        float[][] steps = {{fromX, fromY}, {toX, toY}, {toX, toY}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            MotionEvent event = MotionEvent.obtain(0, i * 10, actions[i],
                    at[0] - root[0] + view.offsetX() + steps[i][0] * scale, at[1] - root[1] + view.offsetY() + steps[i][1] * scale, 0);
            pager.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    static int[] size(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only the header is decoded, so no pixels are loaded; for a missing or unreadable file
        // outWidth and outHeight come back as -1.
        BitmapFactory.decodeFile(path, options);
        return new int[] {options.outWidth, options.outHeight};
    }

    @Test
    public void galleryImagesBecomePagesWhoseMovedCornersAndRotationAreSaved() throws Exception {
        // A plain intent carries no PATH, so the save goes to the default HOME location.
        CameraActivity camera = camera(new Intent());
        camera.findViewById(ViewIds.btn_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Two picks in one ClipData: a file: URI to a 200 x 300 grey JPEG, and a content: URI
        // whose stream, registered with the shadow resolver, is a 300 x 200 white JPEG.
        File picked = writeJpeg(new File(camera.getCacheDir(), "picked/a.jpg"), 200, 300);
        Uri content = Uri.parse("content://media/external/images/media/7");
        shadowOf(camera.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(jpeg(300, 200, Color.WHITE)));
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(picked));
        clip.addItem(new ClipData.Item(content));
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, data);
        idle();

        // The file pick keeps its own path as source, while the content pick must become a
        // readable JPEG file; both become pages in pick order.
        assertEquals(2, camera.pageItems.size());
        assertEquals(picked.getPath(), camera.pageItems.get(0).source);
        assertTrue(isJpeg(new File(camera.pageItems.get(1).source)));
        PageViewerFragment viewer = viewer(camera);
        assertEquals("1/2", ((TextView) viewer.getView().findViewById(ViewIds.text_page)).getText().toString());

        // the crop frame starts on the image's corners and follows a dragged corner
        PageItem page = camera.pageItems.get(0);
        PolygonView polygon = viewer.viewPager.findViewById(ViewIds.polygon);
        // The corners are x, y pairs in the order top-left, top-right, bottom-right, bottom-left,
        // with the far edges at width - 1 and height - 1: 199 and 299 for the 200 x 300 image.
        float[] corners = {0, 0, 199, 0, 199, 299, 0, 299};
        assertArrayEquals(corners, page.cropPoints, 0.01f);
        drag(polygon, 0, 0, 20, 30);
        // The dragged corner lands within half a pixel of (20, 30), allowing for the rounding of
        // touch positions.
        assertEquals(20, page.cropPoints[0], 0.5f);
        assertEquals(30, page.cropPoints[1], 0.5f);
        // Rescan puts the frame back on the full image corners.
        viewer.getView().findViewById(ViewIds.btn_rescan).performClick();
        idle();
        assertArrayEquals(corners, page.cropPoints, 0.01f);
        polygon = viewer.viewPager.findViewById(ViewIds.polygon);
        // Moving both right-hand corners from x = 199 to x = 99 leaves a frame 100 pixels wide (0
        // to 99) and the full 300 high.
        drag(polygon, 199, 0, 99, 0);
        drag(polygon, 199, 299, 99, 299);
        // The counter staying at 1/2 shows that the drags moved the corners without swiping the
        // pager to the next page.
        assertEquals("1/2", ((TextView) viewer.getView().findViewById(ViewIds.text_page)).getText().toString());
        viewer.getView().findViewById(ViewIds.btn_rotate_right).performClick();
        // One right turn sets the current page's rotation to 90 degrees.
        assertEquals(90, page.rotation);

        viewer.getView().findViewById(ViewIds.btn_ok).performClick();
        waitFor(camera::isFinishing);
        Intent result = shadowOf(camera).getResultIntent();
        List<String> lines = Files.readAllLines(new File(result.getStringExtra("PATH"), "data.txt").toPath());
        assertEquals(2, lines.size());
        // cropped to 100 x 300, then turned
        assertArrayEquals(new int[] {300, 100}, size(lines.get(0)));
        // The second page, left untouched, keeps 300 x 200, and the .0 file beside the first page
        // keeps the picked image's 200 x 300.
        assertArrayEquals(new int[] {300, 200}, size(lines.get(1)));
        assertArrayEquals(new int[] {200, 300}, size(lines.get(0) + ".0"));
    }

    @Test
    public void savingIntoAFolderWithoutPagesMakesADocumentInsideItAndLeavesOutUnreadablePages() throws Exception {
        // An existing, empty Work folder under HOME is passed as PATH, and the document is
        // expected to be made inside it.
        File parent = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("HOME"), "Work");
        parent.mkdirs();
        CameraActivity camera = camera(new Intent().putExtra("PATH", parent.getPath()));
        // btn_multi switches to batch mode, where btn_take_picture2 takes the pictures.
        camera.findViewById(ViewIds.btn_multi).performClick();
        camera.findViewById(ViewIds.btn_take_picture2).performClick();
        camera.findViewById(ViewIds.btn_take_picture2).performClick();
        idle();
        // batch mode collects the pictures until Next
        assertNull(viewer(camera));
        assertEquals(2, camera.pageItems.size());
        // Deleting the second picture's file leaves that page unreadable by the time it is saved.
        new File(camera.pageItems.get(1).source).delete();
        camera.findViewById(ViewIds.btn_next).performClick();
        idle();
        // Next opens the viewer on the last page, 2/2.
        assertEquals("2/2", ((TextView) viewer(camera).getView().findViewById(ViewIds.text_page)).getText().toString());

        viewer(camera).getView().findViewById(ViewIds.btn_ok).performClick();
        waitFor(camera::isFinishing);
        Intent result = shadowOf(camera).getResultIntent();
        File folder = new File(result.getStringExtra("PATH"));
        assertEquals(parent, folder.getParentFile());
        assertTrue(folder.getName().startsWith("PDF Scanner-"));
        List<String> lines = Files.readAllLines(new File(folder, "data.txt").toPath());
        // Only the readable first page is written, and it keeps its _1 index. The DATA extra must
        // equal data.txt's contents, each line ending in CRLF.
        assertEquals(1, lines.size());
        assertEquals(lines.get(0) + "\r\n", result.getStringExtra("DATA"));
        assertTrue(new File(lines.get(0)).getName().endsWith("_1.jpg"));
    }

    @Test
    public void aPictureBackedOutOfInSingleModeIsNotSavedWithTheNext() throws Exception {
        CameraActivity camera = camera(new Intent());
        // batch mode: a page picked from the gallery is counted on Next once the viewer is left
        camera.findViewById(ViewIds.btn_multi).performClick();
        camera.findViewById(ViewIds.btn_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        File picked = writeJpeg(new File(camera.getCacheDir(), "picked/kept.jpg"), 200, 300);
        // A single pick arrives as the intent's data URI rather than as ClipData.
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        // Back leaves the viewer but keeps the page, so the Next label shows camera_next_count
        // formatted with 1.
        viewer(camera).getView().findViewById(ViewIds.btn_back).performClick();
        idle();
        assertEquals(View.VISIBLE, camera.nextView.getVisibility());
        assertEquals(camera.getString(StringResources.camera_next_count, 1), camera.nextView.getText().toString());

        // In single mode, backing out of the viewer after a picture drops that picture: the viewer
        // closes, and the next picture is page 2 of 2, after the gallery page.
        camera.findViewById(ViewIds.btn_single).performClick();
        camera.findViewById(ViewIds.btn_take_picture1).performClick();
        idle();
        viewer(camera).getView().findViewById(ViewIds.btn_back).performClick();
        idle();
        assertNull(viewer(camera));
        camera.findViewById(ViewIds.btn_take_picture1).performClick();
        idle();
        assertEquals("2/2", ((TextView) viewer(camera).getView().findViewById(ViewIds.text_page)).getText().toString());
        viewer(camera).getView().findViewById(ViewIds.btn_ok).performClick();
        waitFor(camera::isFinishing);
        // Only two pages reach data.txt; the backed-out picture is not among them.
        assertEquals(2, Files.readAllLines(new File(shadowOf(camera).getResultIntent().getStringExtra("PATH"), "data.txt").toPath()).size());
    }

    @Test
    public void okOnAPickedFileThatIsNoImageTakesTheProgressDialogDownAndSaysSo() throws Exception {
        CameraActivity camera = camera(new Intent());
        camera.findViewById(ViewIds.btn_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        File bad = new File(camera.getCacheDir(), "picked/bad.jpg");
        bad.getParentFile().mkdirs();
        // Text under a .jpg name, so the page cannot be decoded when it is saved.
        Files.write(bad.toPath(), "not an image".getBytes());
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(bad)));
        idle();
        viewer(camera).getView().findViewById(ViewIds.btn_ok).performClick();
        // The progress dialog is up right after OK, before the save has run.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Though the save fails, the dialog must come down and the activity must stay open.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(camera.isFinishing());
        idle();
        // Idling lets the toast be posted; its text must be toast_page_not_saved.
        assertEquals(camera.getString(StringResources.toast_page_not_saved), ShadowToast.getTextOfLatestToast());
    }

    /** Answers the system permission dialog the activity opened; true when the camera screen then started. */
    static boolean answerPermissions(Activity activity, int result) {
        // Robolectric records the runtime permission request as an activity started for result,
        // and its first requested name must be CAMERA.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0].equals(Manifest.permission.CAMERA));
        // The answer has the shape the platform dialog returns: the names and a results array of
        // the same length.
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {result});
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer);
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        // No new start recorded means the answer did not open the camera screen.
        if (next == null) {
            return false;
        }
        assertEquals(CameraActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(9002, next.requestCode);
        return true;
    }

    @Test
    public void scanAsksForTheCameraAndStartsOnlyOnceItIsGranted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Drains the starts recorded during setup, so that the next one read is the permission
        // request from the scan button.
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
        }
        main.findViewById(ViewIds.fab_scan).performClick();
        // Denied: the camera screen is not started; a second tap asks again.
        assertFalse(answerPermissions(main, PackageManager.PERMISSION_DENIED));
        main.findViewById(ViewIds.fab_scan).performClick();
        assertTrue(answerPermissions(main, PackageManager.PERMISSION_GRANTED));
    }
}
