/*
 * Tests MainActivity's main screen and provides the helpers that LeavingAppTest imports. Documents
 * and folders are plain directories under the app's external files dirs: HOME for documents,
 * FOLDER for folders, and Pictures for camera pages. They are written either before the screen
 * starts, through a probe activity that is built but never set up, or after it starts, followed by
 * an event code or an activity result that makes the screen reload. Lists load in the background
 * and post to the main looper, so checks poll with waitFor and read rows by walking the view tree
 * for the name and title ids.
 */
package com.camera.scanner.pdfscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.camera.scanner.pdfscanner.activity.CameraActivity;
import com.camera.scanner.pdfscanner.activity.MainActivity;
import com.camera.scanner.pdfscanner.activity.PermissionActivity;
import com.camera.scanner.pdfscanner.activity.ScannedActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AllFolderFragment;
import unnamed.FolderFragment;
import unnamed.PermissionFragment;
import unnamed.SearchFragment;
import unnamed.SettingsFragment;
import unnamed.ViewIds;

/** The main screen: permission gate, pager and bottom bar, scanned documents, folders, events. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    static void idle() {
        // This runs only what falls due within 50 ms of looper time, so longer delays stay pending
        // unless a test idles further.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Idles the main looper until the condition holds (background loads post back to it), at most ~10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A real 20 ms sleep gives background threads time to finish, and idle then delivers
        // whatever they posted. 500 rounds come to about 10 s of wall time and 25 s of looper
        // time.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // The final check makes a timeout fail with "timed out" rather than letting the test carry
        // on.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Texts of the views with this id under root, in layout order. */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // The walk is depth-first with the parent before its children, so the texts come out in
        // on-screen order, for example DocB before DocA in a list sorted newest first. Only
        // TextViews are collected.
        if (root.getId() == id && root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** Taps the list row whose name reads text. */
    static void tapRow(View root, String text) {
        View view = find(root, text);
        // This climbs from the name text to the nearest ancestor that has a click listener, which
        // is the row. If no row has that name, find returns null and this line throws a
        // NullPointerException.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View root, String text) {
        // Any view with the name id is cast to TextView. The first match in depth-first order is
        // returned.
        if (root.getId() == ViewIds.name && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A scanned document as the app keeps it: a folder under HOME with a JPEG page listed in data.txt. */
    static File document(Activity app, String name, long modified) throws Exception {
        // The folder's time is set last because writing the page and data.txt inside it would
        // change its modification time again. Lists sort by that time.
        File dir = new File(app.getExternalFilesDir("HOME"), name);
        dir.mkdirs();
        File page = new File(dir, "page1.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(page)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // data.txt holds the page's path as UTF-8 with no line break. Tests that move the page
        // rewrite this file to match.
        Files.write(new File(dir, "data.txt").toPath(), page.getPath().getBytes(StandardCharsets.UTF_8));
        dir.setLastModified(modified);
        return dir;
    }

    /** The system's permission prompt started by the screen: its request code. */
    static int permissionRequest(Activity activity) {
        // This takes the next start-for-result and requires it to be the system's permission
        // prompt. The request code it returns is the one to pass back to
        // onRequestPermissionsResult.
        org.robolectric.shadows.ShadowActivity.IntentForResult prompt = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", prompt.intent.getAction());
        return prompt.requestCode;
    }

    static MainActivity start() {
        // setup takes the activity through create, start and resume. The short idle then runs work
        // that was posted during start-up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static View documents(Activity activity) {
        // These ids name the container views of the document list and the folder strip. Tests
        // search inside them so that rows from other pages are not counted.
        return activity.findViewById(ViewIds.scanner_file_fragment_tag);
    }

    static View folders(Activity activity) {
        return activity.findViewById(ViewIds.scanner_folder_fragment_tag);
    }

    @Test
    public void storageGrantedOnNewAndroidShowsTheTwoPages() {
        MainActivity activity = start();
        // Two adapter pages: page 0 holds the folder strip above the document list, and page 1 is
        // the settings page.
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(PermissionFragment.class.getSimpleName()));
        // page 0 (folders above documents) shows; the settings page waits
        assertSame(activity.viewPager.getChildAt(0), documents(activity).getParent());
        assertEquals(View.VISIBLE, activity.viewPager.getChildAt(0).getVisibility());
        assertEquals(View.GONE, activity.viewPager.getChildAt(1).getVisibility());
    }

    @Test
    public void olderAndroidAsksForStorageAndCoversTheScreenUntilGranted() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field shared by every test, so it is forced to 28 only for this test
        // and restored in finally.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Permissions", shadowOf(dialog).getTitle().toString());
            // The pager gets no adapter until storage is granted.
            assertNull(activity.viewPager.getAdapter());
            // OK asks the system (request 1003); refused once, the permission screen covers main_view
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(1003, permissionRequest(activity));
            String[] storage = PermissionActivity.STORAGE_PERMISSIONS;
            for (String permission : storage) {
                // Rationale true tells the screen the user can still be asked, so this denial
                // shows the permission cover instead of offering the system settings.
                shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
            }
            // There is one result per entry in STORAGE_PERMISSIONS, and both are denied.
            int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
            activity.onRequestPermissionsResult(1003, storage, denied);
            PermissionFragment cover = (PermissionFragment) activity.getSupportFragmentManager().findFragmentByTag(PermissionFragment.class.getSimpleName());
            assertEquals(activity.findViewById(ViewIds.main_view), cover.getView().getParent());

            // refused for good: asking again from the cover offers the app's system settings
            for (String permission : storage) {
                shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
            }
            cover.getView().findViewById(ViewIds.btn_ok).performClick();
            AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Settings", settings.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            Intent details = shadowOf(activity).getNextStartedActivity();
            assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
            // granted there: back in the app, the pages come and the cover goes
            shadowOf(activity.getApplication()).grantPermissions(storage);
            // A pause and resume makes the screen check the permissions again, which is how a
            // return from system settings shows up.
            controller.pause().resume();
            assertEquals(2, activity.viewPager.getAdapter().getCount());
            assertNull(activity.getSupportFragmentManager().findFragmentByTag(PermissionFragment.class.getSimpleName()));

            // Exit in the dialog closes the screen
            shadowOf(activity.getApplication()).denyPermissions(storage);
            MainActivity second = start();
            AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
            again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle();
            assertTrue(second.isFinishing());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void bottomBarAndPagerStayInStepAndToolbarButtonsOpenTheirScreens() {
        MainActivity activity = start();
        activity.findViewById(ViewIds.item_setting).performClick();
        // The settings tab moves the pager to page 1. Moving the pager back by hand updates the
        // tab selection, so the two stay in step both ways.
        assertEquals(1, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(0);
        assertTrue(activity.findViewById(ViewIds.item_home).isSelected());
        assertFalse(activity.findViewById(ViewIds.item_setting).isSelected());

        activity.findViewById(ViewIds.btn_setting).performClick();
        SettingsFragment settings = (SettingsFragment) activity.getSupportFragmentManager().findFragmentByTag(SettingsFragment.class.getSimpleName());
        assertEquals(activity.findViewById(ViewIds.main_view), settings.getView().getParent());
        // the overlay covers the Scan button too
        assertTrue(activity.findViewById(ViewIds.fab_scan).getZ() <= settings.getView().getZ());

        activity.findViewById(ViewIds.btn_search).performClick();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getSimpleName()));

        // scan: the camera is asked for first, then opened for result 9002
        activity.findViewById(ViewIds.fab_scan).performClick();
        // Scan asks for the camera permission first, and the camera screen opens only after the
        // granted result is fed back.
        int request = permissionRequest(activity);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(9002, camera.requestCode);
    }

    @Test
    public void scannedDocumentsListNewestFirstAndOpenInTheDocumentScreen() throws Exception {
        // The probe is built but never set up. It is used only to reach getExternalFilesDir and
        // write files before the real screen first lists them.
        MainActivity probe = Robolectric.buildActivity(MainActivity.class).get();
        document(probe, "DocA", 1_600_000_000_000L);
        File docB = document(probe, "DocB", 1_700_000_000_000L);
        // A folder without data.txt is not shown as a document, so the count stays at two.
        new File(probe.getExternalFilesDir("HOME"), "NotADocument").mkdirs();

        MainActivity activity = start();
        View list = documents(activity);
        waitFor(() -> texts(list, ViewIds.name).size() == 2);
        // Newest first by folder time: DocB at 1.7e12 ms comes before DocA at 1.6e12 ms.
        assertEquals(List.of("DocB", "DocA"), texts(list, ViewIds.name));
        assertEquals("Documents (2)", texts(list, ViewIds.title).get(0));
        assertEquals(View.GONE, list.findViewById(ViewIds.empty_view).getVisibility());

        tapRow(list, "DocB");
        idle();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ScannedActivity.class.getName(), open.getComponent().getClassName());
        // The document screen is opened for a result, and the PATH extra is the document's folder.
        assertEquals(docB.getPath(), open.getStringExtra("PATH"));

        // back from the document screen with OK (request 1002): the list is read again
        document(activity, "DocC", 1_800_000_000_000L);
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, null);
        waitFor(() -> texts(list, ViewIds.name).size() == 3);
        assertEquals(List.of("DocC", "DocB", "DocA"), texts(list, ViewIds.name));
    }

    @Test
    public void newUserSeesTheEmptyViewAndOneNewFolder() throws Exception {
        MainActivity activity = start();
        View strip = folders(activity);
        waitFor(() -> texts(strip, ViewIds.name).size() == 1);
        assertEquals(List.of("New folder"), texts(strip, ViewIds.name));
        // For a new user the screen creates "New folder" on disk, so the strip shows one folder
        // even though none existed before.
        assertTrue(new File(activity.getExternalFilesDir("FOLDER"), "New folder").isDirectory());
        assertEquals("Folders (1)", texts(strip, ViewIds.title).get(0));
        View list = documents(activity);
        assertEquals(View.VISIBLE, list.findViewById(ViewIds.empty_view).getVisibility());
        assertEquals("Documents (0)", texts(list, ViewIds.title).get(0));
    }

    @Test
    public void deletingTheLastDocumentFromItsRowMenuEmptiesTheList() throws Exception {
        MainActivity probe = Robolectric.buildActivity(MainActivity.class).get();
        File notes = document(probe, "Notes", 1_700_000_000_000L);
        // its page kept where the camera keeps pages, with the original beside it
        File page = new File(probe.getExternalFilesDir("Pictures"), "notes-page.jpg");
        Files.copy(new File(notes, "page1.jpg").toPath(), page.toPath());
        File original = new File(page.getPath() + ".0");
        assertTrue(original.createNewFile());
        Files.write(new File(notes, "data.txt").toPath(), page.getPath().getBytes(StandardCharsets.UTF_8));
        notes.setLastModified(1_700_000_000_000L);
        MainActivity activity = start();
        View list = documents(activity);
        waitFor(() -> texts(list, ViewIds.name).size() == 1);
        list.findViewById(ViewIds.more).performClick();
        // Menu item 1 is followed by a confirmation whose positive button deletes. The wait and
        // the assertion after it show that the folder, the page and the ".0" file are all removed.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !notes.exists() && texts(list, ViewIds.name).isEmpty());
        assertFalse(page.exists() || original.exists());
        // The title updates separately from the rows, so it gets its own wait.
        waitFor(() -> "Documents (0)".equals(texts(list, ViewIds.title).get(0)));
        assertEquals(View.VISIBLE, list.findViewById(ViewIds.empty_view).getVisibility());
    }

    @Test
    public void theLastDocumentEmptiedInTheDocumentScreenLeavesTheListOnReturn() throws Exception {
        MainActivity activity = start();
        View list = documents(activity);
        File notes = document(activity, "Notes", 1_700_000_000_000L);
        // The document is written after start, so event 5 is what makes the document list load it.
        activity.scannerViewModel.postEvent(5);
        waitFor(() -> texts(list, ViewIds.name).size() == 1);
        tapRow(list, "Notes");
        idle();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        // every page deleted there: its page list goes
        assertTrue(new File(notes, "data.txt").delete());
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, null);
        waitFor(() -> texts(list, ViewIds.name).isEmpty());
        assertEquals("Documents (0)", texts(list, ViewIds.title).get(0));
        assertEquals(View.VISIBLE, list.findViewById(ViewIds.empty_view).getVisibility());
    }

    @Test
    public void allFoldersOpensAFolderWithItsDocumentsAndBackReturns() throws Exception {
        MainActivity probe = Robolectric.buildActivity(MainActivity.class).get();
        File trips = new File(probe.getExternalFilesDir("FOLDER"), "Trips");
        File bills = new File(probe.getExternalFilesDir("FOLDER"), "Bills");
        trips.mkdirs();
        bills.mkdirs();
        // Trips is given the newer time so the strip lists it before Bills.
        trips.setLastModified(1_700_000_000_000L);
        bills.setLastModified(1_600_000_000_000L);
        File ticket = document(probe, "Ticket", 1_650_000_000_000L);
        File inTrips = new File(trips, "Ticket");
        // Moving Ticket into Trips also moves its page, so data.txt is rewritten to hold the new
        // page path.
        assertTrue(ticket.renameTo(inTrips));
        Files.write(new File(inTrips, "data.txt").toPath(),
                new File(inTrips, "page1.jpg").getPath().getBytes(StandardCharsets.UTF_8));

        MainActivity activity = start();
        View strip = folders(activity);
        waitFor(() -> texts(strip, ViewIds.name).size() == 2);
        assertEquals(List.of("Trips", "Bills"), texts(strip, ViewIds.name));

        strip.findViewById(ViewIds.btn_more).performClick();
        AllFolderFragment all = (AllFolderFragment) activity.getSupportFragmentManager().findFragmentByTag(AllFolderFragment.class.getSimpleName());
        waitFor(() -> texts(all.getView(), ViewIds.name).size() == 2);
        // the list offers no row menu; its title is plain
        assertNull(all.getView().findViewById(ViewIds.more));
        // The all-folders title is the second child of the first child of the fragment's root
        // view.
        TextView title = (TextView) ((ViewGroup) ((ViewGroup) all.getView()).getChildAt(0)).getChildAt(1);
        assertEquals(activity.getString(R.string.ms_folders), title.getText().toString());
        tapRow(all.getView(), "Trips");
        idle();
        FolderFragment folder = (FolderFragment) activity.getSupportFragmentManager().findFragmentByTag(FolderFragment.class.getSimpleName());
        assertNotNull(folder);
        waitFor(() -> texts(folder.getView(), ViewIds.name).size() == 1);
        assertEquals("Ticket", texts(folder.getView(), ViewIds.name).get(0));
        assertEquals("Trips (1)", texts(folder.getView(), ViewIds.title).get(0));

        // what changed while the folder was open (a document merged into a home one) shows after it
        View list = documents(activity);
        // A document written while the folder is open shows up in the home list after Back, which
        // reloads that list.
        document(activity, "Merged", 1_700_000_000_000L);
        folder.getView().findViewById(ViewIds.btn_back).performClick();
        idle();
        waitFor(() -> texts(list, ViewIds.name).contains("Merged"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(FolderFragment.class.getSimpleName()));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(AllFolderFragment.class.getSimpleName()));
        // leaving all folders reloads the strip (event 4)
        new File(activity.getExternalFilesDir("FOLDER"), "Work").mkdirs();
        activity.onBackPressed();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(AllFolderFragment.class.getSimpleName()));
        // An empty back stack shows that this back press closed all folders and left no other
        // fragment behind it.
        assertEquals(0, activity.getSupportFragmentManager().mBackStack.size());
        // Closing all folders reloads the strip (event 4), so the Work folder made just before now
        // counts as the third folder.
        waitFor(() -> texts(strip, ViewIds.name).size() == 3);
    }

    @Test
    public void newFolderButtonAsksForANameAndTheStripShowsIt() throws Exception {
        MainActivity activity = start();
        View strip = folders(activity);
        waitFor(() -> texts(strip, ViewIds.name).size() == 1);
        activity.findViewById(ViewIds.btn_new_folder).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(ViewIds.edit_text)).setText("Receipts");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(new File(activity.getExternalFilesDir("FOLDER"), "Receipts").isDirectory());
        assertEquals("Receipts", texts(strip, ViewIds.name).get(0));
        assertEquals("Folders (2)", texts(strip, ViewIds.title).get(0));

        // a taken name with a percent sign gets a numbered copy
        for (int i = 0; i < 2; i++) {
            activity.findViewById(ViewIds.btn_new_folder).performClick();
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(ViewIds.edit_text)).setText("100% done");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
        }
        assertTrue(new File(activity.getExternalFilesDir("FOLDER"), "100% done(1)").isDirectory());
        assertEquals("100% done(1)", texts(strip, ViewIds.name).get(0));
    }

    @Test
    public void eventCodesReloadTheListsAndOpenThePdfPicker() throws Exception {
        MainActivity activity = start();
        View list = documents(activity);
        View strip = folders(activity);
        waitFor(() -> texts(strip, ViewIds.name).size() == 1);

        document(activity, "Later", 1_700_000_000_000L);
        new File(activity.getExternalFilesDir("FOLDER"), "Work").mkdirs();
        // Event 5 reloads only the documents, so the strip still shows one folder even though Work
        // exists. Event 4 then reloads the folders.
        activity.scannerViewModel.postEvent(5);
        waitFor(() -> texts(list, ViewIds.name).size() == 1);
        assertEquals(1, texts(strip, ViewIds.name).size());
        activity.scannerViewModel.postEvent(4);
        waitFor(() -> texts(strip, ViewIds.name).size() == 2);

        activity.findViewById(ViewIds.btn_upload).performClick();
        // Upload opens a chooser that wraps a GET_CONTENT request for PDF files.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("application/pdf", pick.getType());

        // cancelled: a folder opened afterwards does not bring the chooser back
        tapRow(strip, "Work");
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(FolderFragment.class.getSimpleName()));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
