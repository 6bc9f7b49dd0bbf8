package com.camera.scanner.pdfscanner.glide;

import android.content.Context;

import com.bumptech.glide.a;

import unnamed.BaseTask;
import unnamed.ComponentRegistry;

public class PdfScannerGlideModule extends BaseTask {
    /**
     * Changes nothing on the builder or registry, so no options are added here.
     */
    @Override
    public final void applyOptions(Context context, a builder, ComponentRegistry registry) {
    }
}
