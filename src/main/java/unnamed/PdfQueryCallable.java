/*
 * call runs the stored query on the DAO's database and maps every row to a new PdfItem, closing
 * the cursor when done; an empty result gives an empty list, never null.
 */
package unnamed;

import android.database.Cursor;

import com.camera.scanner.pdfscanner.model.PdfItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a pdf_table query and reads each row into a PdfItem (the list query's generated callable).
 */
public final class PdfQueryCallable implements Callable<List<PdfItem>> {
    public final PdfDao dao;
    public final SqlQuery query;

    public PdfQueryCallable(PdfDao dao, SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<PdfItem> call() {
        List<PdfItem> items = new ArrayList<>();
        try (Cursor cursor = this.dao.database.query(this.query, null)) {
            // Column indexes are looked up once by name; a missing column throws before any row is
            // read.
            int id = cursor.getColumnIndexOrThrow("_id");
            int path = cursor.getColumnIndexOrThrow("_path");
            int fileName = cursor.getColumnIndexOrThrow("_fileName");
            int lastModified = cursor.getColumnIndexOrThrow("_lastModified");
            int fileSize = cursor.getColumnIndexOrThrow("_fileSize");
            int favorite = cursor.getColumnIndexOrThrow("_favorite");
            int viewedDate = cursor.getColumnIndexOrThrow("_viewedDate");
            // The cursor starts before the first row, so this loop visits each row once.
            while (cursor.moveToNext()) {
                PdfItem item = new PdfItem();
                item.id = cursor.getLong(id);
                item.path = cursor.getString(path);
                item.fileName = cursor.getString(fileName);
                item.lastModified = cursor.getLong(lastModified);
                item.fileSize = cursor.getLong(fileSize);
                // PdfDao.insert stores 0 or 1; any non-zero value reads as true.
                item.favorite = cursor.getInt(favorite) != 0;
                item.viewedDate = cursor.getLong(viewedDate);
                items.add(item);
            }
        }
        return items;
    }
}
