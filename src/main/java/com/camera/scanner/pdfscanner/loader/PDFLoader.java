/*
 * Loads the pdf_scanner_jni native library when the class is first initialised and declares its
 * native pdf_loader entry point.
 */
package com.camera.scanner.pdfscanner.loader;

import android.content.Context;

import unnamed.IoUtils;

public abstract class PDFLoader extends IoUtils {
    public static native void pdf_loader(Context context);

    static {
        System.loadLibrary("pdf_scanner_jni");
    }
}
