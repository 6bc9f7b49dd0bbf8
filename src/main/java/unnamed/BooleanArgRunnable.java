/*
 * Bundles four jobs into one Runnable. Kind 0 replaces a camera state machine's pending capture,
 * kind 1 forwards a capture callback and the flag to a CameraRequestHandler, and kind 2 tells each
 * execution listener of a WorkScheduler whether a work spec ran. Any other kind finishes a PDF
 * export in a SuperActivity. The casts of target and payload assume the types each kind expects,
 * so a mismatched kind throws ClassCastException when run.
 */
package unnamed;

import androidx.camera.core.CameraControl$OperationCanceledException;

import com.camera.scanner.pdfscanner.activity.SuperActivity;
import com.camera.scanner.pdfscanner.model.PdfItem;
import com.camera.scanner.pdfscanner.room.PdfRoomDatabase;
import com.camera.scanner.pdfscanner.viewmodel.ScannerViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

/**
 * One Runnable for several jobs, chosen by kind, and target, payload and flag mean different
 * things for each kind. Any kind other than 0, 1 or 2 runs the activity branch.
 */
public final class BooleanArgRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    /**
     * Always makes kind 0, so callers on the camera path need not pass a kind.
     */
    public BooleanArgRunnable(CameraStateMachine target, boolean flag, CaptureCallback payload) {
        this.kind = 0;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    /**
     * target, payload and flag are stored unchecked; their types are tested only by the casts in
     * run.
     */
    public BooleanArgRunnable(Object target, Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a CameraStateMachine target and a CaptureCallback payload, and
                // the payload may be null.
                CameraStateMachine cameraStateMachine = (CameraStateMachine) this.target;
                CaptureCallback captureCallback = (CaptureCallback) this.payload;
                CameraRegistry registry = cameraStateMachine.registry;
                PendingCapture pendingCapture = cameraStateMachine.pending;
                ((Set) registry.holder.listeners).remove(pendingCapture);
                // closing takes the flag before the activity check, so both branches see it
                // updated.
                cameraStateMachine.closing = this.flag;
                // An inactive camera fails the callback with OperationCanceledException. A null
                // callback means nothing is reported.
                if (!cameraStateMachine.active) {
                    if (captureCallback != null) {
                        captureCallback.onError(new CameraControl$OperationCanceledException("Camera is not active."));
                        return;
                    }
                    return;
                } else {
                    // The new capture is stamped with the registry's elapsedRealtime, stored as
                    // pending and then posted.
                    PendingCapture nextCapture = new PendingCapture(cameraStateMachine, registry.elapsedRealtime(), captureCallback);
                    // pending is set before posting, so the next kind-0 run removes this capture
                    // from the listeners.
                    cameraStateMachine.pending = nextCapture;
                    registry.post(nextCapture);
                    return;
                }
            case 1:
                ((CameraRequestHandler) this.target).handle((CaptureCallback) this.payload, this.flag);
                return;
            case 2:
                WorkScheduler workScheduler = (WorkScheduler) this.target;
                WorkSpecRef workSpecRef = (WorkSpecRef) this.payload;
                boolean executed = this.flag;
                // Each listener runs while workScheduler.lock is held.
                synchronized (workScheduler.lock) {
                    // Listeners are called in list order, on whatever thread runs this.
                    for (ExecutionListener listener : (ArrayList<ExecutionListener>) workScheduler.listeners) {
                        listener.onExecuted(workSpecRef, executed);
                    }
                }
                return;
            default:
                SuperActivity superActivity = (SuperActivity) this.target;
                File file = (File) this.payload;
                // Nothing happens without storage permission or without a valid file.
                if (PermissionChecker.hasStoragePermission(superActivity) && FileUtils.isValid(file)) {
                    // When flag is true, the file is recorded as a PdfItem on the database write
                    // executor and the completion dialog is shown. When false, the path is shared
                    // instead.
                    if (this.flag) {
                        // Scoped to the activity, so this is the same ScannerViewModel that the
                        // activity's fragments get.
                        ScannerViewModel scannerViewModel = (ScannerViewModel) new ViewModelProvider(superActivity).get(ScannerViewModel.class);
                        PdfItem pdfItem = new PdfItem();
                        // File.hashCode follows the path, so two files with the same path get the
                        // same id.
                        pdfItem.id = file.hashCode();
                        pdfItem.path = file.getPath();
                        pdfItem.fileName = file.getName();
                        pdfItem.lastModified = file.lastModified();
                        pdfItem.fileSize = file.length();
                        // The new item starts out not favorite and marked as viewed now.
                        pdfItem.favorite = false;
                        pdfItem.viewedDate = System.currentTimeMillis();
                        PdfItem[] pdfItems = {pdfItem};
                        PdfListRepository repository = scannerViewModel.repository;
                        // The dialog below does not wait for this insert to finish, so the list
                        // may update after the dialog appears.
                        PdfRoomDatabase.executor.execute(new ObjectArgRunnable(28, repository, pdfItems));
                        superActivity.showExportCompleteDialog(file, null, true);
                        return;
                    }
                    String path = file.getPath();
                    SuperActivity.shareFile(superActivity, path);
                    return;
                }
                return;
        }
    }
}
