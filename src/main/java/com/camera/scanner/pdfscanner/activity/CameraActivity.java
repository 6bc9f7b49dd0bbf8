/*
 * Collects pages in pageItems from the camera and the gallery and hands them to a
 * PageViewerFragment. CameraX's ImageCapture writes each picture to a cache folder and reports
 * back through onImageSaved or onError. Gallery picks return in onActivityResult and go to
 * importCallback. In single mode each saved picture opens the viewer at once; in batch mode the
 * Next button, visible only when pages exist, opens it. The camera is bound asynchronously once
 * the provider future completes, and onDestroy unbinds it.
 */
package com.camera.scanner.pdfscanner.activity;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.BackStackRecord;

import com.camera.scanner.pdfscanner.model.PageItem;

import java.io.File;
import java.util.ArrayList;

import unnamed.CameraProviderHandle;
import unnamed.ObjectArgRunnable;
import unnamed.ImportCallback;
import unnamed.ItemListProvider;
import unnamed.LayoutResources;
import unnamed.ObservableFuture;
import unnamed.PageViewerFragment;
import unnamed.StringResources;
import unnamed.TargetRunnable;
import unnamed.ToastUtils;
import unnamed.ViewIds;

/**
 * The camera screen. Pictures (one at a time, or several in batch mode) and images picked in the
 * gallery become pages; the page viewer then crops them, and its OK saves them (TargetRunnable
 * kind 24) as a new document, or as pages added to the document whose folder came as "PATH".
 */
public class CameraActivity extends SuperActivity implements View.OnClickListener, ItemListProvider,
        ImageCapture.OnImageSavedCallback {
    /**
     * Lists only the camera; gallery picks go through the system picker.
     */
    public static final String[] PERMISSIONS = {"android.permission.CAMERA"};
    /**
     * Ties the gallery pick to its answer in onActivityResult.
     */
    public static final int REQUEST_GALLERY = 9005;

    /**
     * Handed out by reference through getItemList, so the viewer and the save task work on this
     * same list.
     */
    public final ArrayList<PageItem> pageItems = new ArrayList<>();
    public final ImportCallback importCallback = new ImportCallback(this);
    /** The document to add pages to; null makes a new one. */
    public String folderPath;

    public Preview preview;
    public PreviewView previewView;
    public ImageCapture imageCapture;
    public CameraProviderHandle cameraProvider;
    public CameraControl cameraControl;
    public CameraInfo cameraInfo;

    public boolean multiMode;
    public boolean torchOn;
    public TextView nextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing intent or PATH extra leaves null, so the pages are saved as a new document.
        folderPath = intent == null ? null : intent.getStringExtra("PATH");
        setContentView(LayoutResources.activity_camera);

        previewView = findViewById(ViewIds.camera_preview);
        nextView = findViewById(ViewIds.btn_next);
        findViewById(ViewIds.btn_back).setOnClickListener(this);
        findViewById(ViewIds.btn_torch).setOnClickListener(this);
        findViewById(ViewIds.btn_gallery).setOnClickListener(this);
        findViewById(ViewIds.btn_single).setOnClickListener(this);
        findViewById(ViewIds.btn_multi).setOnClickListener(this);
        findViewById(ViewIds.btn_take_picture1).setOnClickListener(this);
        findViewById(ViewIds.btn_take_picture2).setOnClickListener(this);
        nextView.setOnClickListener(this);
        // Starts in single mode; this also sets the Next button's text and hides it.
        setMultiMode(false);

        preview = new Preview.Builder().build();
        imageCapture = new ImageCapture.Builder().build();
        ObservableFuture future = CameraProviderHandle.getInstance(this);
        // Binds preview and capture once the provider is ready (ObjectArgRunnable kind 21).
        future.addListener(new ObjectArgRunnable(21, this, future), getMainExecutor());
    }

    @Override
    public void onDestroy() {
        if (cameraProvider != null) {
            // Null when the screen closes before the provider was ready; then there is nothing to
            // unbind.
            cameraProvider.unbindAll();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.btn_back) {
            finish();
        } else if (id == ViewIds.btn_torch) {
            // Until binding sets cameraControl the tap does nothing, and the flag flips only
            // together with the torch call, so the button state and the torch stay in step.
            if (cameraControl != null) {
                torchOn = !torchOn;
                cameraControl.enableTorch(torchOn);
                v.setSelected(torchOn);
            }
        } else if (id == ViewIds.btn_single) {
            setMultiMode(false);
        } else if (id == ViewIds.btn_multi) {
            setMultiMode(true);
        } else if (id == ViewIds.btn_take_picture1 || id == ViewIds.btn_take_picture2) {
            takePicture();
        } else if (id == ViewIds.btn_gallery) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Lets the picker return several images at once through ClipData.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            // Starting the picker throws when no app can handle GET_CONTENT; the catch leaves the
            // tap doing nothing.
            try {
                startActivityForResult(intent, REQUEST_GALLERY);
            } catch (Throwable ignored) {
            }
        } else if (id == ViewIds.btn_next) {
            openPages(true);
        }
    }

    /** Single mode opens the viewer after each picture; batch mode collects them until Next. */
    public final void setMultiMode(boolean multi) {
        multiMode = multi;
        findViewById(ViewIds.btn_single).setSelected(!multi);
        findViewById(ViewIds.btn_multi).setSelected(multi);
        // Each mode has its own shutter button, and only one is visible at a time.
        findViewById(ViewIds.btn_take_picture1).setVisibility(multi ? View.GONE : View.VISIBLE);
        findViewById(ViewIds.btn_take_picture2).setVisibility(multi ? View.VISIBLE : View.GONE);
        updateCount();
    }

    public final void updateCount() {
        nextView.setText(getString(StringResources.camera_next_count, pageItems.size()));
        // Next shows only in batch mode with at least one page; e.g. single mode with three pages
        // keeps it hidden.
        nextView.setVisibility(multiMode && !pageItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void takePicture() {
        if (imageCapture == null) {
            return;
        }
        // The cache folder may already exist, in which case mkdirs does nothing.
        File dir = new File(getCacheDir(), "camera");
        dir.mkdirs();
        // nanoTime gives each shot its own name, so quick shots don't overwrite each other.
        File photo = new File(dir, "capture_" + System.nanoTime() + ".jpg");
        // The result comes back on the main thread to onImageSaved or onError on this activity.
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(photo).build(), getMainExecutor(), this);
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults results) {
        Uri saved = results.getSavedUri();
        // With no saved URI, or while the screen is closing, the picture is not added as a page.
        if (saved == null || isFinishing()) {
            return;
        }
        pageItems.add(new PageItem(new File(saved.getPath())));
        updateCount();
        if (!multiMode) {
            // In single mode the viewer opens at once; openPages ignores the call if a viewer is
            // already open.
            openPages(true);
        }
    }

    @Override
    public void onError(ImageCaptureException error) {
        // A failed capture only shows a toast and adds no page.
        ToastUtils.showToast(StringResources.toast_capture_failed, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_GALLERY || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        // A multi-pick arrives in ClipData, while a single pick may come only through getData.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        if (!uris.isEmpty()) {
            // The progress dialog goes up before importCallback gets every URI in one call.
            showProgressDialog();
            importCallback.onResult(uris);
        }
    }

    /** Shows the pages in the page viewer; fromCamera starts it at the newest page. */
    public final void openPages(boolean fromCamera) {
        updateCount();
        // No viewer opens with no pages, and no second viewer opens while one tagged with this
        // name exists.
        if (pageItems.isEmpty() || getSupportFragmentManager().findFragmentByTag(PageViewerFragment.class.getSimpleName()) != null) {
            return;
        }
        PageViewerFragment fragment = new PageViewerFragment();
        Bundle args = new Bundle();
        args.putBoolean("arg_from_camera", fromCamera);
        fragment.setArguments(args);
        BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
        // The tag used here is the one the guard above looks for.
        transaction.doAddOp(ViewIds.main_view, fragment, PageViewerFragment.class.getSimpleName(), 1);
        transaction.mTransition = 4097;
        // On the back stack, so Back closes the viewer and returns to the camera.
        transaction.addToBackStack();
        transaction.commit();
    }

    /** Saves every page on a background thread; the result comes back through ScanResultTask. */
    public final void savePages() {
        // With no pages nothing is saved and no progress dialog is shown.
        if (pageItems.isEmpty()) {
            return;
        }
        showProgressDialog();
        // Saving runs off the main thread, after the progress dialog is up.
        new Thread(new TargetRunnable(this, 24)).start();
    }

    public final void hideProgress() {
        // Lets other code close the progress dialog that savePages or a gallery import opened.
        dismissLoading();
    }

    @Override
    public final ArrayList getItemList() {
        return pageItems;
    }
}
