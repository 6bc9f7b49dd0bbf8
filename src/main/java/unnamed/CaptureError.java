/*
 * Value pair of a capture request id and the ImageCaptureException reported for it, with equality,
 * hash and text built from both fields.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

public final class CaptureError {
    public final ImageCaptureException imageCaptureException;
    public final int requestId;

    public CaptureError(int requestId, ImageCaptureException imageCaptureException) {
        this.requestId = requestId;
        this.imageCaptureException = imageCaptureException;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CaptureError) {
            CaptureError captureError = (CaptureError) obj;
            if (this.requestId == captureError.requestId) {
                // The exception is dereferenced here and in hashCode, so a null exception makes
                // these calls throw NullPointerException.
                if (this.imageCaptureException.equals(captureError.imageCaptureException)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the id with the 1000003 multiplier before XOR-ing in the exception's hash, so a
        // change in either field changes the result.
        return ((this.requestId ^ 1000003) * 1000003) ^ this.imageCaptureException.hashCode();
    }

    public final String toString() {
        return "CaptureError{requestId=" + this.requestId + ", imageCaptureException=" + this.imageCaptureException + "}";
    }
}
