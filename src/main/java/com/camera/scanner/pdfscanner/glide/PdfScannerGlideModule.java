package com.camera.scanner.pdfscanner.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

import unnamed.BaseTask;
import unnamed.ComponentRegistry;

public class PdfScannerGlideModule extends BaseTask {
    /**
     * Changes nothing on Glide or the registry, so no components are added here.
     */
    @Override
    public final void registerComponents(Context context, Glide glide, ComponentRegistry registry) {
    }
}
