package unnamed;

import com.camera.scanner.pdfscanner.loader.PDFLoader;

/**
 * Loads the PDF library (PDFLoader's native part) once, before the application starts anything.
 */
public final class PdfLibraryInit {
    private static boolean loaded;

    public static synchronized void init() {
        if (!loaded) {
            try {
                Class.forName(PDFLoader.class.getName(), true, PDFLoader.class.getClassLoader());
                loaded = true;
            } catch (Throwable e) {
                IoUtils.log("PDF library not loaded: " + e);
            }
        }
    }
}
