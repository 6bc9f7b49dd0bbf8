package unnamed;

import com.camera.scanner.pdfscanner.fragment.SFileFragment;
import com.camera.scanner.pdfscanner.fragment.SFolderFragment;

/**
 * Acts on the main screen's event numbers (ScannerViewModel.postEvent), by kind:
 * 22 = the scanned documents (5 reload, 8 pick a PDF to import), 23 = the folder strip
 * (3 new folder, 4 reload).
 */
public final class StateObserver implements DataObserver {
    /**
     * The target must be an SFileFragment when kind is 22 and an SFolderFragment when kind is 23.
     * A mismatched pair fails with ClassCastException at the cast.
     */
    public final Object target;
    public final int kind;

    public StateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPdfItemsLoaded(Object data) {
        // Data that is not an Integer, null included, is ignored.
        if (!(data instanceof Integer)) {
            return;
        }
        int event = (Integer) data;
        switch (this.kind) {
            case 22: {
                SFileFragment fragment = (SFileFragment) this.target;
                // Events that arrive while the fragment has no activity are dropped, not queued
                // for later.
                if (fragment.activity == null) {
                    return;
                }
                if (event == 5) {
                    fragment.loadFiles();
                } else if (event == 8) {
                    fragment.pickPdfFile();
                }
                break;
            }
            case 23: {
                SFolderFragment fragment = (SFolderFragment) this.target;
                if (fragment.activity == null) {
                    return;
                }
                if (event == 3) {
                    fragment.createFolder();
                } else if (event == 4) {
                    // Every event 4 starts a fresh thread running loadTask. Nothing here waits for
                    // a load that is already running.
                    new Thread(fragment.loadTask, "thread-sfolder").start();
                }
                break;
            }
            default:
                // Any kind other than 22 or 23 ignores every event.
                break;
        }
    }
}
