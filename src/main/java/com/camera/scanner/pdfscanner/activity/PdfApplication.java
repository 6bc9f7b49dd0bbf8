/*
 * Runs the PDF library initialisation before the base application's own startup.
 */
package com.camera.scanner.pdfscanner.activity;

import androidx.appcompat.app.AdApplication;

import unnamed.PdfLibraryInit;

public class PdfApplication extends AdApplication {

	@Override
	public final void onCreate() {
		PdfLibraryInit.init();
		super.onCreate();
	}
	
}
