package unnamed;

import android.graphics.BitmapFactory;

import com.camera.scanner.pdfscanner.activity.SuperActivity;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Exports a document's pages (kind 2), run on its own thread. As a PDF: one A4 page per page
 * image, written to AppFolders.ROOT as "<document>.pdf", then recorded and shown through
 * BooleanArgRunnable. As images: TaskRunnable kind 15 copies the pages.
 */
public final class ExportTask implements Runnable {
    public final SuperActivity activity;
    public final ArrayList pages;
    public final boolean isPdf;
    public final File folder;
    public final int kind;

    public ExportTask(SuperActivity activity, ArrayList pages, boolean isPdf, File folder, int kind) {
        this.activity = activity;
        this.pages = pages;
        this.isPdf = isPdf;
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (folder == null || !ListUtils.isNotEmpty(pages)) {
            return;
        }
        if (!isPdf) {
            new TaskRunnable(activity, folder.getName(), pages, 15).run();
            return;
        }
        activity.runOnUiThread(new ActivityRunnable(activity, 3));
        File pdf = null;
        try {
            pdf = writePdf(uniqueFile(StorageUtils.getBaseFolder(activity, AppFolders.ROOT), folder.getName()), pages);
        } catch (Throwable e) {
            System.gc();
        }
        activity.runOnUiThread(new ActivityRunnable(activity, 4));
        if (pdf != null) {
            // Records the PDF in the list of documents and shows the export-complete dialog.
            activity.runOnUiThread(new BooleanArgRunnable(activity, pdf, true, 3));
        }
    }

    /** name.pdf in dir, or name(1).pdf, name(2).pdf ... when taken. */
    public static File uniqueFile(File dir, String name) {
        File file = new File(dir, name + ".pdf");
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, name + "(" + i + ").pdf");
        }
        return file;
    }

    /**
     * Each JPEG is placed as it is (no re-encoding), scaled to fit an A4 page and centred. Pages
     * that cannot be read are left out; null when no page could be written.
     */
    public static File writePdf(File target, ArrayList paths) throws Exception {
        int written = 0;
        try (PDDocument document = new PDDocument()) {
            for (Object path : paths) {
                File image = new File(String.valueOf(path));
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(image.getPath(), bounds);
                if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                    continue;
                }
                byte[] jpeg = Files.readAllBytes(image.toPath());
                PDImageXObject xObject = new PDImageXObject(document, new ByteArrayInputStream(jpeg),
                        COSName.DCT_DECODE, bounds.outWidth, bounds.outHeight, 8, PDDeviceRGB.INSTANCE);
                PDRectangle box = PDRectangle.A4;
                PDPage page = new PDPage(box);
                document.addPage(page);
                float scale = Math.min(box.getWidth() / bounds.outWidth, box.getHeight() / bounds.outHeight);
                float width = bounds.outWidth * scale;
                float height = bounds.outHeight * scale;
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.drawImage(xObject, (box.getWidth() - width) / 2, (box.getHeight() - height) / 2, width, height);
                }
                written++;
            }
            if (written == 0) {
                return null;
            }
            document.save(target);
        }
        return target;
    }
}
