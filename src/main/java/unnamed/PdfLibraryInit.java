/*
 * init forces PDFLoader's class to load and run its static initialiser; if the class can't be
 * found, the checked error is rethrown as NoClassDefFoundError.
 */
package unnamed;

import com.camera.scanner.pdfscanner.loader.PDFLoader;

/**
 * Loads the PDF library (PDFLoader's native part) before the application starts anything; a
 * failed load stops the start.
 */
public final class PdfLibraryInit {
    public static void init() {
        try {
            Class.forName(PDFLoader.class.getName(), true, PDFLoader.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
