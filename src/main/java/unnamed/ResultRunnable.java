/*
 * A posted step whose meaning depends on kind. The object slots are untyped, and each case casts
 * them to what it expects, so a caller must fill the slots to match the kind. Kinds other than 1
 * and 9 do nothing when run.
 */
package unnamed;

import com.camera.scanner.pdfscanner.activity.SuperActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Runs one of several result steps, picked by kind. Kind 1: a shown ad is done, tell the listener.
 */
public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object value;
    public Object extra;

    /**
     * Kind comes first here and last in the other constructor, which also sets extra; both fill
     * the same fields.
     */
    public ResultRunnable(int kind, Object source, Object target, Object value) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.value = value;
    }

    /** Kind 9: source is the SuperActivity, target the export folder, value the copied images. */
    public ResultRunnable(Object source, Object target, Object value, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 1 needs target to be an AdListener and value an AdType; any other type fails
            // with ClassCastException when run.
            case 1:
                ((AdListener) target).onResult((AdType) value);
                break;
            case 9:
                // The export dialog appears only while the activity is still usable, since this
                // step may run after the activity has begun to close.
                if (PermissionChecker.isUsable((SuperActivity) source)) {
                    ((SuperActivity) source).showExportCompleteDialog((File) target, (ArrayList) value, false);
                }
                break;
            default:
                break;
        }
    }
}
