/*
 * Reads and writes pdf_table through the BaseDatabase it wraps: findByPath hands its query to
 * PdfQueryCallable and keeps the first row, while insert and delete run their statements between
 * beginTransaction and endTransaction.
 */
package unnamed;

import com.camera.scanner.pdfscanner.model.PdfItem;

import java.util.List;

/**
 * The pdf_table DAO as Room would generate it (PdfDao_Impl): every call runs on a worker thread,
 * writes in one transaction, so the change tracker refreshes the list afterwards.
 */
public final class PdfDao {
    public final BaseDatabase database;

    public PdfDao(BaseDatabase database) {
        this.database = database;
    }

    public PdfItem findByPath(String path) {
        // A one-argument query limited to one row; a path with no row gives an empty list and so
        // null.
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM pdf_table WHERE _path = ? LIMIT 1");
        query.bindString(1, path);
        List<PdfItem> items = new PdfQueryCallable(this, query).call();
        return items.isEmpty() ? null : items.get(0);
    }

    /**
     * A row with the same id (the file's hashCode) is replaced, so opening a file again refreshes
     * its size, dates and viewedDate.
     */
    public void insert(PdfItem[] items) {
        // All rows of one call commit together; if any statement throws, setTransactionSuccessful
        // is skipped and endTransaction rolls the batch back.
        this.database.beginTransaction();
        try {
            for (PdfItem item : items) {
                // favorite is stored as 1 or 0, since SQLite has no boolean type.
                this.database.openHelper().writableDatabase().db.execSQL(
                        "INSERT OR REPLACE INTO pdf_table (_id, _path, _fileName, _lastModified, _fileSize, _favorite, _viewedDate) VALUES (?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{item.id, item.path, item.fileName, item.lastModified, item.fileSize, item.favorite ? 1 : 0, item.viewedDate});
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void delete(String[] paths) {
        // One placeholder per path, e.g. three paths give "?, ?, ?"; the paths are bound to them
        // rather than written into the SQL.
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < paths.length; i++) {
            marks.append(i == 0 ? "?" : ", ?");
        }
        this.database.beginTransaction();
        try {
            this.database.openHelper().writableDatabase().db.execSQL("DELETE FROM pdf_table WHERE _path IN (" + marks + ")", paths);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
