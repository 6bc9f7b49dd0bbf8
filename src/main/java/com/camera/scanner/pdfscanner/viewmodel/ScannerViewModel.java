/*
 * Screen state holder that owns a PdfListRepository built from the application, exposes the
 * repository's pdfFlow as progress, and keeps a separate events stream for one-off event codes set
 * through postEvent.
 */
package com.camera.scanner.pdfscanner.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import unnamed.EventLiveData;
import unnamed.TrackingLiveData;
import unnamed.PdfListRepository;

public class ScannerViewModel extends AndroidViewModel {
    public final EventLiveData events;
    public final PdfListRepository repository;
    public final TrackingLiveData progress;

    public ScannerViewModel(Application application) {
        super(application);
        this.repository = new PdfListRepository(application);
        // Same object as the repository's pdfFlow, so observers of progress see the repository's
        // updates directly.
        this.progress = this.repository.pdfFlow;
        this.events = new EventLiveData();
    }

    /**
     * Posts the event code to events (not to progress).
     */
    public final void postEvent(int event) {
        // setValue delivers synchronously and must be called on the main thread.
        this.events.setValue(event);
    }
}
