/*
 * Robolectric tests for the media picker: the photo, video and music grids fed from MediaStore,
 * single and multiple selection, the camera tile, the file browser, other apps' pickers, the audio
 * tabs and the demo launcher. Each test inserts MediaStore rows through insert, starts
 * MediaPickerActivity with a "MEDIA_TYPES" extra and waits in start until the loader hides the
 * progress bar. It then taps cells and reads the adapter, the grid views and the result intent.
 * Many activity-for-result steps are driven by hand with receiveResult, and permissions, the
 * camera feature and media playback come from Robolectric shadows.
 */
package com.camera.scanner.pdfscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.mediapicker.activity.AudioPickerActivity;
import androidx.appcompat.mediapicker.activity.MediaPickerActivity;
import androidx.appcompat.mediapicker.activity.OptionPickerActivity;
import androidx.appcompat.mediapicker.demo.AudioTabsActivity;
import androidx.appcompat.mediapicker.demo.ExampleActivity;
import androidx.appcompat.mediapicker.demo.MultiResultActivity;
import androidx.appcompat.mediapicker.demo.SingleResultActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.MediaItem;
import unnamed.R;

/** The media picker, its file browser, its audio tabs and its demo launcher. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final Uri VIDEO = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    private static final Uri AUDIO = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

    /** Inserts a MediaStore row (its _data is generated under dir) and returns its path. */
    private static String insert(Uri collection, String dir, String name, long size, long dateAdded, long duration) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        v.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        v.put(MediaStore.MediaColumns.SIZE, size);
        if (duration > 0) {
            v.put("duration", duration);
        }
        Uri uri = app().getContentResolver().insert(collection, v);
        // the provider stamps date_added on insert; an update sets it
        ContentValues date = new ContentValues();
        date.put("date_added", dateAdded);
        app().getContentResolver().update(uri, date, null, null);
        return path(uri);
    }

    private static String path(Uri uri) {
        // The path is the provider-generated _data column. The cursor is not checked, so a Uri
        // with no row fails here.
        try (Cursor cursor = app().getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Intent picker(int type) {
        return new Intent(app(), MediaPickerActivity.class).putExtra("MEDIA_TYPES", type);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the picker and waits (at most 10 s) for its loader to hide the progress bar. */
    private static MediaPickerActivity start(ActivityController<MediaPickerActivity> controller) throws Exception {
        // Polls up to 1000 times at 10 ms, about 10 seconds, idling the main looper each time. The
        // loader must have hidden the progress bar by then, or the assertion fails.
        MediaPickerActivity activity = controller.setup().get();
        for (int i = 0; i < 1000 && activity.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        return activity;
    }

    private static MediaPickerActivity start(Intent intent) throws Exception {
        return start(Robolectric.buildActivity(MediaPickerActivity.class, intent));
    }

    /**
     * Collects matching views depth first in layout order, the root included. Passing View.NO_ID
     * collects every view that has no id.
     */
    private static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (View v : views(root, id)) {
            out.add(text(v));
        }
        return out;
    }

    /** Taps the n-th cell of a list (the row around its image). */
    private static void tap(View list, int n) {
        ((View) views(list, R.id.mp_image).get(n).getParent()).performClick();
        idle();
    }

    private static List<String> shown(MediaPickerActivity activity) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < activity.mediaAdapter.size(); i++) {
            out.add(((MediaItem) activity.mediaAdapter.getItem(i)).path);
        }
        return out;
    }

    /**
     * Selected paths come back in the result intent's "output" string list.
     */
    private static ArrayList<String> output(Activity activity) {
        return shadowOf(activity).getResultIntent().getStringArrayListExtra("output");
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * date_added 100, 400, 300 and 200 give the order b, c, a. empty.jpg, with size 1 and the
     * newest date, appears in no grid and no album count: Cam counts 2, not 3.
     */
    @Test
    public void photosListNewestFirstAndTheAlbumListSwitchesAlbums() throws Exception {
        String old = insert(IMAGES, "DCIM/Cam/", "a.jpg", 1000, 100, 0);
        insert(IMAGES, "DCIM/Cam/", "empty.jpg", 1, 400, 0);
        String newest = insert(IMAGES, "Pictures/Shots/", "b.jpg", 2000, 300, 0);
        String middle = insert(IMAGES, "DCIM/Cam/", "c.jpg", 1500, 200, 0);
        MediaPickerActivity activity = start(picker(1));
        assertEquals(List.of(newest, middle, old), shown(activity));
        assertEquals(3, views(activity.gridView, R.id.mp_image).size());
        assertEquals("Recent", text(activity.recentlyText));

        activity.findViewById(R.id.mp_recently).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.listView.getVisibility());
        List<String> names = texts(activity.listView, R.id.mp_title);
        assertEquals(List.of("Recent", "Shots", "Cam"), names);
        assertEquals(List.of("3", "1", "2"), texts(activity.listView, R.id.mp_subtitle));
        tap(activity.listView, names.indexOf("Cam"));
        assertEquals(View.GONE, activity.listView.getVisibility());
        assertEquals("Cam", text(activity.recentlyText));
        assertEquals(List.of(middle, old), shown(activity));
        assertEquals(2, views(activity.gridView, R.id.mp_image).size());
    }

    @Test
    public void unknownTypesFinishAndMaxCountDecidesMultiCheck() throws Exception {
        // A picker with no type or with type 4 finishes during setup.
        assertTrue(Robolectric.buildActivity(MediaPickerActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(MediaPickerActivity.class, picker(4)).setup().get().isFinishing());

        MediaPickerActivity one = start(picker(1).putExtra("MAX_COUNT", 1));
        assertFalse(one.isFinishing());
        assertEquals(View.GONE, one.multiCheckButton.getVisibility());
        // a limit outside 1..100 offers multi-check but keeps the default limit of 15
        MediaPickerActivity many = start(picker(1).putExtra("MAX_COUNT", 500));
        assertEquals(View.VISIBLE, many.multiCheckButton.getVisibility());
        assertEquals("Done (0/15)", text(many.doneText));
    }

    @Test
    public void aTapReturnsThePathAfterTheNoAdPath() throws Exception {
        String p = insert(IMAGES, "DCIM/Cam/", "a.jpg", 1000, 100, 0);
        MediaPickerActivity activity = start(picker(1));
        tap(activity.gridView, 0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(List.of(p), output(activity));
        // The default passed is true, so this passes only if the picker put clear_cache as false.
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("clear_cache", true));
    }

    @Test
    public void multiplePickStopsAtMaxCountAndDoneReturnsAllInPickOrder() throws Exception {
        String a1 = insert(IMAGES, "DCIM/Cam/", "a.jpg", 1000, 300, 0);
        String b1 = insert(IMAGES, "DCIM/Cam/", "b.jpg", 1000, 200, 0);
        insert(IMAGES, "DCIM/Cam/", "c.jpg", 1000, 100, 0);
        MediaPickerActivity activity = start(picker(1).putExtra("MAX_COUNT", 2));
        activity.findViewById(R.id.mp_multi_check).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.doneText.getVisibility());
        assertEquals("Done (0/2)", text(activity.doneText));
        // Cells are tapped in order 1, then 0, and output follows tap order, b1 then a1, not grid
        // order. The third tap at the limit only shows the toast and leaves its box unchecked.
        tap(activity.gridView, 1);
        tap(activity.gridView, 0);
        assertEquals("Done (2/2)", text(activity.doneText));
        tap(activity.gridView, 2);
        assertEquals("You can select up to 2 items", ShadowToast.getTextOfLatestToast());
        assertFalse(((CheckBox) views(activity.gridView, R.id.mp_check).get(2)).isChecked());
        assertEquals("Done (2/2)", text(activity.doneText));

        // Back with a selection asks first, and the negative button keeps the picker open with the
        // selection.
        activity.onBackPressed();
        AlertDialog ask = (AlertDialog) dialog();
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        activity.doneText.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(List.of(b1, a1), output(activity));
    }

    /**
     * Reads the colour of the badge background's current state drawable, which changes when the
     * badge's checked state changes.
     */
    static int badgeColor(View badge) {
        return ((android.graphics.drawable.GradientDrawable) badge.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void orderBadgesAndUncheckRestoreTheSinglePickBar() throws Exception {
        insert(IMAGES, "DCIM/Cam/", "a.jpg", 1000, 200, 0);
        insert(IMAGES, "DCIM/Cam/", "b.jpg", 1000, 100, 0);
        MediaPickerActivity activity = start(picker(1).putExtra("NUMBER_SELECTED", true));
        activity.findViewById(R.id.mp_multi_check).performClick();
        idle();
        // With NUMBER_SELECTED, badges number the picks: cell 1, tapped first, shows "1" and cell
        // 0 shows "2".
        tap(activity.gridView, 1);
        tap(activity.gridView, 0);
        List<View> badges = views(activity.gridView, R.id.mp_index);
        int checked = badgeColor(badges.get(0));
        assertEquals(List.of("2", "1"), texts(activity.gridView, R.id.mp_index));
        assertEquals(View.VISIBLE, badges.get(0).getVisibility());

        // Closing and confirming clears every pick. The bar returns to single pick, with
        // multi-check shown and done hidden.
        activity.findViewById(R.id.mp_close).performClick();
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of("", ""), texts(activity.gridView, R.id.mp_index));
        // an unchecked badge no longer shows the checked colour
        assertNotEquals(checked, badgeColor(views(activity.gridView, R.id.mp_index).get(0)));
        assertEquals(View.VISIBLE, activity.multiCheckButton.getVisibility());
        assertEquals(View.GONE, activity.doneText.getVisibility());
        assertEquals("Done (0/15)", text(activity.doneText));
    }

    @Test
    public void videosStartInMultiModeAndGoOnToTheResultScreen() throws Exception {
        String v = insert(VIDEO, "Movies/", "v.mp4", 1000, 200, 125000);
        String w = insert(VIDEO, "Movies/", "w.mp4", 1000, 100, 0);
        MediaPickerActivity activity = start(picker(2).putExtra("SHOW_MULTI_SELECTED", true)
                .putExtra("CLASS_NAME_2", MultiResultActivity.class));
        // 125000 ms is 125 s, shown as 02:05. The row inserted without a duration shows "n/a".
        assertEquals(List.of("02:05", "n/a"), texts(activity.gridView, R.id.mp_duration));
        assertEquals(View.VISIBLE, activity.doneText.getVisibility());
        assertEquals(View.GONE, activity.multiCheckButton.getVisibility());
        tap(activity.gridView, 0);
        tap(activity.gridView, 1);
        activity.doneText.performClick();
        // With CLASS_NAME_2 set, done opens the result screen for request 1006 with the paths in
        // tap order, and the picker stays open.
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1006, next.requestCode);
        assertEquals(List.of(v, w), next.intent.getStringArrayListExtra("output"));
        assertFalse(activity.isFinishing());
        MultiResultActivity results = Robolectric.buildActivity(MultiResultActivity.class, next.intent).setup().get();
        assertEquals("2", text(results.findViewById(R.id.mp_title)));

        // the result screen's list replaces the selection
        ArrayList<String> kept = new ArrayList<>(List.of(w));
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("output", kept));
        idle();
        assertEquals("Done (1/15)", text(activity.doneText));
        // opened in multi mode, unchecking keeps it
        activity.onBackPressed();
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Done (0/15)", text(activity.doneText));
        assertEquals(View.VISIBLE, activity.doneText.getVisibility());
        // code 2 from the result screen is passed on
        shadowOf(activity).receiveResult(next.intent, 2, null);
        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
    }

    @Test
    public void cameraTileWritesIntoFilesTempThroughTheProviderAndReturnsThePhoto() throws Exception {
        insert(IMAGES, "DCIM/Cam/", "a.jpg", 1000, 100, 0);
        shadowOf(app()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        shadowOf(app().getPackageManager()).setSystemFeature("android.hardware.camera.any", true);
        MediaPickerActivity activity = start(picker(1).putExtra("SHOW_CAMERA", true));
        // The camera tile takes the first cell, so the grid shows two images and tap 0 opens the
        // camera.
        assertEquals(2, views(activity.gridView, R.id.mp_image).size());
        tap(activity.gridView, 0);
        ShadowActivity.IntentForResult cam = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1005, cam.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.intent.getAction());
        // The low two flag bits are Intent.FLAG_GRANT_READ_URI_PERMISSION and
        // FLAG_GRANT_WRITE_URI_PERMISSION, which let the camera app write through the provider
        // Uri.
        assertEquals(3, cam.intent.getFlags() & 3);
        Uri out = cam.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        assertEquals("com.camera.scanner.pdfscanner.provider", out.getAuthority());
        assertEquals(new File(activity.getFilesDir(), "temp"), activity.cameraFile.getParentFile());
        assertTrue(activity.cameraFile.getName().matches("\\d{13}\\.jpg"));

        // the camera app writes through the Uri it was given
        try (OutputStream stream = app().getContentResolver().openOutputStream(out)) {
            stream.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // Four bytes written through the provider Uri land in cameraFile, which shows the Uri maps
        // to that file under filesDir/temp.
        assertEquals(4, activity.cameraFile.length());
        // The camera returns no data intent, so the picker returns the file it created itself.
        shadowOf(activity).receiveResult(cam.intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(List.of(activity.cameraFile.getPath()), output(activity));
    }

    @Test
    public void thePhotoComesBackToAPickerRecreatedWhileTheCameraWasOpen() throws Exception {
        insert(IMAGES, "DCIM/Cam/", "a.jpg", 1000, 100, 0);
        shadowOf(app()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        shadowOf(app().getPackageManager()).setSystemFeature("android.hardware.camera.any", true);
        ActivityController<MediaPickerActivity> controller = Robolectric.buildActivity(MediaPickerActivity.class,
                picker(1).putExtra("SHOW_CAMERA", true));
        tap(start(controller).gridView, 0);
        File photo = controller.get().cameraFile;
        // The camera file is created empty before the picker is recreated. The recreated activity
        // must still resolve request 1005 to the same path.
        new FileOutputStream(photo).close();
        controller.recreate();
        MediaPickerActivity recreated = controller.get();
        recreated.onActivityResult(1005, Activity.RESULT_OK, null);
        assertEquals(List.of(photo.getPath()), output(recreated));
    }

    @Test
    public void cameraTileNeedsHardwareAndPermissionsAndInMultiModeAddsThePhoto() throws Exception {
        String p = insert(IMAGES, "DCIM/Cam/", "a.jpg", 1000, 100, 0);
        MediaPickerActivity activity = start(picker(1).putExtra("SHOW_CAMERA", true));
        tap(activity.gridView, 0);
        // Without the camera feature the tile only shows this toast and starts nothing.
        assertEquals("No camera app is available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(app().getPackageManager()).setSystemFeature("android.hardware.camera.any", true);
        // the first tap asks
        tap(activity.gridView, 0);
        assertNull(ShadowDialog.getLatestDialog());
        // With the feature but no permissions, the first tap requests them with code 1007 and
        // shows no dialog. The shadow records the system permission screen as a started activity.
        ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1007, ask.requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        // turned down with no rationale due: Settings only
        activity.onRequestPermissionsResult(1007, ask.requestedPermissions, new int[]{-1, -1});
        tap(activity.gridView, 0);
        AlertDialog settings = (AlertDialog) dialog();
        assertEquals("Settings", settings.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        settings.dismiss();

        shadowOf(app()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        activity.findViewById(R.id.mp_multi_check).performClick();
        tap(activity.gridView, 0);
        Intent cam = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(cam, Activity.RESULT_OK, null);
        // nothing written: nothing added
        assertEquals(List.of(p), shown(activity).subList(1, 2));
        tap(activity.gridView, 0);
        cam = shadowOf(activity).getNextStartedActivity();
        try (FileOutputStream out = new FileOutputStream(activity.cameraFile)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Three bytes were written this time, so the photo is inserted at index 1, before p, and
        // checked, counting 1/15 while the picker stays open.
        shadowOf(activity).receiveResult(cam, Activity.RESULT_OK, null);
        idle();
        assertFalse(activity.isFinishing());
        assertEquals(List.of(activity.cameraFile.getPath(), p), shown(activity).subList(1, 3));
        assertEquals("Done (1/15)", text(activity.doneText));
        assertTrue(((CheckBox) views(activity.gridView, R.id.mp_check).get(0)).isChecked());
    }

    @Test
    public void atTheLimitTheCameraTileOnlyShowsTheToast() throws Exception {
        insert(IMAGES, "DCIM/Cam/", "a.jpg", 1000, 200, 0);
        insert(IMAGES, "DCIM/Cam/", "b.jpg", 1000, 100, 0);
        shadowOf(app()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        shadowOf(app().getPackageManager()).setSystemFeature("android.hardware.camera.any", true);
        MediaPickerActivity activity = start(picker(1).putExtra("SHOW_CAMERA", true).putExtra("MAX_COUNT", 2)
                .putExtra("NUMBER_SELECTED", true));
        activity.findViewById(R.id.mp_multi_check).performClick();
        // Index 0 is the camera tile, so taps 1 and 2 select both photos and fill the limit of 2.
        tap(activity.gridView, 1);
        tap(activity.gridView, 2);
        assertEquals("Done (2/2)", text(activity.doneText));
        tap(activity.gridView, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("You can select up to 2 items", ShadowToast.getTextOfLatestToast());
        assertEquals("Done (2/2)", text(activity.doneText));
        // unchecking at the limit still works, and frees the camera tile
        tap(activity.gridView, 1);
        assertEquals("Done (1/2)", text(activity.doneText));
        // The photo picked second is renumbered "1" after the first pick is unchecked.
        assertEquals(List.of("", "1"), texts(activity.gridView, R.id.mp_index));
        tap(activity.gridView, 0);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aRotationKeepsTheSelection() throws Exception {
        String p = insert(IMAGES, "DCIM/Cam/", "a.jpg", 1000, 100, 0);
        ActivityController<MediaPickerActivity> controller = Robolectric.buildActivity(MediaPickerActivity.class, picker(1));
        MediaPickerActivity activity = start(controller);
        activity.findViewById(R.id.mp_multi_check).performClick();
        tap(activity.gridView, 0);
        android.content.res.Configuration landscape = new android.content.res.Configuration(activity.getResources().getConfiguration());
        landscape.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange on the controller yields the same activity object, so the selection
        // and the done bar survive without recreation.
        controller.configurationChange(landscape);
        MediaPickerActivity rotated = controller.get();
        assertEquals(activity, rotated);
        assertEquals(List.of(p), rotated.mediaAdapter.selectedPaths);
        assertEquals(View.VISIBLE, rotated.doneText.getVisibility());
        assertEquals("Done (1/15)", text(rotated.doneText));
    }

    @Test
    public void filesOnThisDeviceBrowseFoldersAndReturnTheChosenFile() throws Exception {
        MediaPickerActivity activity = start(picker(2));
        // The more-pick dialog's "open file" entry starts OptionPickerActivity for request 1004
        // and passes the media type on.
        activity.findViewById(R.id.mp_more_pick).performClick();
        dialog().findViewById(R.id.mp_open_file).performClick();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1004, next.requestCode);
        assertEquals(OptionPickerActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(2, next.intent.getIntExtra("MEDIA_TYPES", 0));

        File dir = new File(Environment.getExternalStorageDirectory(), "Movies");
        dir.mkdirs();
        File clip = new File(dir, "clip.mp4");
        new FileOutputStream(clip).close();
        new FileOutputStream(new File(dir, "notes.txt")).close();
        OptionPickerActivity browser = Robolectric.buildActivity(OptionPickerActivity.class, next.intent).setup().get();
        View list = browser.findViewById(R.id.mp_recycler_listView);
        // Folders are listed with a trailing "/". Inside Movies only clip.mp4 is listed, and
        // notes.txt is left out for the video type.
        int movies = texts(list, R.id.mp_title).indexOf("Movies/");
        ((View) views(list, R.id.mp_title).get(movies).getParent()).performClick();
        idle();
        assertEquals(List.of("clip.mp4"), texts(list, R.id.mp_title));
        // Back inside a folder goes up a level instead of finishing the browser.
        browser.onBackPressed();
        idle();
        assertFalse(browser.isFinishing());
        assertTrue(texts(list, R.id.mp_title).contains("Movies/"));
        ((View) views(list, R.id.mp_title).get(movies).getParent()).performClick();
        idle();
        ((View) views(list, R.id.mp_title).get(0).getParent()).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(browser).getResultCode());
        // The chosen file comes back as a file Uri, and the picker turns it into a plain path in
        // "output".
        assertEquals(Uri.fromFile(clip), shadowOf(browser).getResultIntent().getData());

        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, shadowOf(browser).getResultIntent());
        assertEquals(List.of(clip.getPath()), output(activity));
    }

    @Test
    public void anotherAppsPickIsResolvedThroughMediaStoreAndARememberedChoiceSkipsTheDialog() throws Exception {
        Uri row = app().getContentResolver().insert(IMAGES, new ContentValues());
        MediaPickerActivity activity = start(picker(1));
        activity.findViewById(R.id.mp_more_pick).performClick();
        Dialog options = dialog();
        // Ticking mp_skip before picking storage remembers that choice. The next more-pick tap
        // goes straight to ACTION_PICK, and the latest dialog is still the old one, so none was
        // shown.
        options.findViewById(R.id.mp_skip).performClick();
        options.findViewById(R.id.mp_open_storage).performClick();
        assertFalse(options.isShowing());
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        activity.findViewById(R.id.mp_more_pick).performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(options, ShadowDialog.getLatestDialog());

        // The returned content Uri is resolved to its _data path through MediaStore.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(row));
        assertEquals(List.of(path(row)), output(activity));
    }

    @Test
    public void musicListsWithDurationAndPlaysUntilTheScreenIsLeft() throws Exception {
        String p = insert(AUDIO, "Music/", "song.mp3", 5000, 100, 125000);
        // Robolectric's media player shadow needs MediaInfo registered for a data source before
        // that source can be prepared and played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(p), new ShadowMediaPlayer.MediaInfo(125000, 0));
        ActivityController<MediaPickerActivity> controller = Robolectric.buildActivity(MediaPickerActivity.class, picker(3));
        MediaPickerActivity activity = start(controller);
        assertEquals(List.of(p), shown(activity));
        assertEquals(List.of(new File(p).getName()), texts(activity.gridView, R.id.mp_title));
        assertTrue(texts(activity.gridView, R.id.mp_subtitle).get(0).startsWith("02:05"));
        views(activity.gridView, R.id.mp_play).get(0).performClick();
        idle();
        assertTrue(activity.mediaAdapter.audioPlayer.mediaPlayer.isPlaying());
        assertEquals("Pause", text(views(activity.gridView, R.id.mp_play).get(0)));
        // Pausing the activity stops playback and resets the row's button label to "Play".
        controller.pause();
        idle();
        assertFalse(activity.mediaAdapter.audioPlayer.mediaPlayer.isPlaying());
        assertEquals("Play", text(views(activity.gridView, R.id.mp_play).get(0)));
    }

    @Test
    public void anotherFolderStopsThePlayingSong() throws Exception {
        String p = insert(AUDIO, "Music/", "song.mp3", 5000, 200, 125000);
        String q = insert(AUDIO, "Podcasts/", "talk.mp3", 5000, 100, 60000);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(p), new ShadowMediaPlayer.MediaInfo(125000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(q), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaPickerActivity activity = start(picker(3));
        views(activity.gridView, R.id.mp_play).get(0).performClick();
        idle();
        assertEquals(List.of("Pause", "Play"), texts(activity.gridView, R.id.mp_play));
        activity.findViewById(R.id.mp_recently).performClick();
        idle();
        List<String> names = texts(activity.listView, R.id.mp_title);
        // Switching to another album stops the song from the previous one, and the new list's
        // button shows "Play" until it is tapped.
        tap(activity.listView, names.indexOf("Podcasts"));
        assertEquals(List.of(q), shown(activity));
        assertEquals(List.of("Play"), texts(activity.gridView, R.id.mp_play));
        views(activity.gridView, R.id.mp_play).get(0).performClick();
        idle();
        assertEquals(List.of("Pause"), texts(activity.gridView, R.id.mp_play));
        assertTrue(activity.mediaAdapter.audioPlayer.mediaPlayer.isPlaying());
    }

    @Test
    public void rowsWithoutAFolderAreSkippedAndTheScanEnds() throws Exception {
        // This row has empty bucket fields and the newest date. The scan skips it and still
        // completes, since start requires the progress bar to be hidden.
        Uri bad = app().getContentResolver().insert(IMAGES, new ContentValues());
        ContentValues noFolder = new ContentValues();
        noFolder.put("_data", "bad.jpg");
        noFolder.put("_size", 1000);
        noFolder.put("bucket_id", "");
        noFolder.put("bucket_display_name", "");
        noFolder.put("date_added", 500);
        app().getContentResolver().update(bad, noFolder, null, null);
        String good = insert(IMAGES, "DCIM/Cam/", "a.jpg", 1000, 100, 0);
        assertEquals(List.of(good), shown(start(picker(1))));
        // Robolectric's provider answers every collection with every row: the video and music scans see both
        assertEquals(List.of(good), shown(start(picker(2))));
        assertEquals(List.of(good), shown(start(picker(3))));
    }

    @Test
    public void aSongAbove2GbIsListed() throws Exception {
        // 3,000,000,000 exceeds Integer.MAX_VALUE, so the size survives only if it is read and
        // kept as a long.
        String p = insert(AUDIO, "Music/", "long.mp3", 3_000_000_000L, 100, 60000);
        MediaPickerActivity activity = start(picker(3));
        assertEquals(List.of(p), shown(activity));
        assertEquals(3_000_000_000L, ((MediaItem) activity.mediaAdapter.getItem(0)).size);
    }

    @Test
    public void demoStartsEachPickerSetupAndShowsWhatComesBack() throws Exception {
        ExampleActivity example = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        example.findViewById(R.id.mp_demo_photo).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(example).getLastRequestedPermission();
        // The photo button first requests READ_MEDIA_IMAGES with code 9009, and the shadow records
        // the system permission screen.
        assertEquals(9009, ask.requestCode);
        assertEquals(List.of("android.permission.READ_MEDIA_IMAGES"), List.of(ask.requestedPermissions));
        // the system's permission screen, not the picker
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(example).getNextStartedActivity().getAction());
        // turned down with no rationale due: the next tap opens the app's settings
        example.onRequestPermissionsResult(9009, ask.requestedPermissions, new int[]{-1});
        // After a denial with no rationale due, the same button opens the app's details settings
        // instead of asking again.
        example.findViewById(R.id.mp_demo_photo).performClick();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(example).getNextStartedActivity().getAction());
        shadowOf(app()).grantPermissions(ask.requestedPermissions);
        // Once granted, the photo picker starts for request 1001 with one item at most, four
        // columns and the camera tile, and its result is shown in mp_demo_result.
        example.onRequestPermissionsResult(9009, ask.requestedPermissions, new int[]{0});
        ShadowActivity.IntentForResult photo = shadowOf(example).getNextStartedActivityForResult();
        assertEquals(1001, photo.requestCode);
        assertEquals(1, photo.intent.getIntExtra("MEDIA_TYPES", 0));
        assertEquals(1, photo.intent.getIntExtra("MAX_COUNT", 0));
        assertEquals(4, photo.intent.getIntExtra("COLUMN_COUNT", 0));
        assertTrue(photo.intent.getBooleanExtra("SHOW_CAMERA", false));
        shadowOf(example).receiveResult(photo.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("output", new ArrayList<>(List.of("/x/a.jpg"))));
        assertEquals("/x/a.jpg", text(example.findViewById(R.id.mp_demo_result)));

        String v = insert(VIDEO, "Movies/", "v.mp4", 1000, 100, 3000);
        // The videos button starts its picker without waiting for a result. In that picker a tap
        // opens SingleResultActivity, which shows the chosen path.
        example.findViewById(R.id.mp_demo_videos).performClick();
        Intent videos = shadowOf(example).getNextStartedActivity();
        assertEquals(2, videos.getIntExtra("MEDIA_TYPES", 0));
        assertEquals(6, videos.getIntExtra("MAX_COUNT", 0));
        MediaPickerActivity activity = start(videos);
        tap(activity.gridView, 0);
        Intent single = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleResultActivity.class.getName(), single.getComponent().getClassName());
        SingleResultActivity s = Robolectric.buildActivity(SingleResultActivity.class, single).setup().get();
        assertEquals(v, text(s.findViewById(R.id.mp_demo_result)));

        example.findViewById(R.id.mp_demo_music).performClick();
        Intent music = shadowOf(example).getNextStartedActivity();
        assertEquals(3, music.getIntExtra("MEDIA_TYPES", 0));
        assertEquals(10, music.getIntExtra("MAX_COUNT", 0));
        assertTrue(music.getBooleanExtra("SHOW_MULTI_SELECTED", false));
        assertEquals(MultiResultActivity.class, music.getSerializableExtra("CLASS_NAME_2"));
    }

    @Test
    public void audioTabsReturnOneFileToTheDemo() throws Exception {
        ExampleActivity example = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        // The audio button starts the tabs screen for request 1002. It is built as
        // AudioTabsActivity and held as an AudioPickerActivity.
        example.findViewById(R.id.mp_demo_audio).performClick();
        ShadowActivity.IntentForResult tabs = shadowOf(example).getNextStartedActivityForResult();
        assertEquals(1002, tabs.requestCode);
        AudioPickerActivity t = Robolectric.buildActivity(AudioTabsActivity.class, tabs.intent).setup().get();
        ViewGroup dots = t.findViewById(R.id.mp_tab_dots);
        assertEquals(View.VISIBLE, dots.getVisibility());
        assertEquals(2, dots.getChildCount());
        List<View> buttons = new ArrayList<>();
        // The pager's buttons have no id, so every id-less view is collected and only the Buttons
        // are kept.
        for (View recreated : views(t.findViewById(R.id.mp_pager), View.NO_ID)) {
            if (recreated instanceof Button) {
                buttons.add(recreated);
            }
        }
        assertEquals("Files on this device", text(buttons.get(0)));
        buttons.get(0).performClick();
        ShadowActivity.IntentForResult files = shadowOf(t).getNextStartedActivityForResult();
        assertEquals(1004, files.requestCode);
        assertEquals(3, files.intent.getIntExtra("MEDIA_TYPES", 0));

        // A file Uri from the file browser finishes the tabs screen. Its result intent, passed
        // back to the demo, shows the plain path.
        shadowOf(t).receiveResult(files.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/x/song.mp3"))));
        assertTrue(t.isFinishing());
        shadowOf(example).receiveResult(tabs.intent, Activity.RESULT_OK, shadowOf(t).getResultIntent());
        assertEquals("/x/song.mp3", text(example.findViewById(R.id.mp_demo_result)));
    }
}
