/*
 * Holds only a fixed reference to its host activity and adds no behaviour.
 */
package unnamed;

import android.app.Activity;

/**
 * Ties an ad container to the screen that hosts it (the reader for PdfRefreshListener).
 */
public final class ReaderAdHelper {
    public final Activity host;

    public ReaderAdHelper(Activity host) {
        this.host = host;
    }
}
