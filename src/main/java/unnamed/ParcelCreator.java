/*
 * One Creator class serves several Parcelable types: the kind fixed at construction picks which
 * constructor createFromParcel calls and which array type newArray builds, and both switch on the
 * same values so the two stay matched.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.camera.scanner.pdfscanner.model.PdfItem;

/**
 * Parcelable.Creator of several model classes, picked by kind: 9 = FileItem, 11 = PdfItem.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 9:
                return new com.camera.scanner.pdfscanner.model.FileItem(parcel);
            case 11:
                return new PdfItem(parcel);
            // Any other kind fails only on first use, not when the creator is built.
            default:
                throw new IllegalStateException("No creator of kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Returns an array of the concrete type, so callers can cast it to FileItem[] or
        // PdfItem[].
        switch (this.kind) {
            case 9:
                return new com.camera.scanner.pdfscanner.model.FileItem[size];
            case 11:
                return new PdfItem[size];
            default:
                throw new IllegalStateException("No creator of kind " + this.kind);
        }
    }
}
