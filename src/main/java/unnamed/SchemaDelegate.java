/*
 * Creates and opens the pdf_table database schema, and passes the version it was built with to its
 * holder.
 */
package unnamed;

/**
 * The schema part of PdfRoomDatabase_Impl: pdf_table holds PdfItem's stored fields (displayInfo
 * is a cache and is not stored). On open, the change tracker sets up its triggers.
 */
public final class SchemaDelegate {
    public final BaseDatabase database;
    public final int version;

    // The third number (1 for pdf_database) has no known use here.
    public SchemaDelegate(BaseDatabase database, int version, int kind) {
        this.database = database;
        this.version = version;
    }

    public void createAllTables(SqlDatabase db) {
        // IF NOT EXISTS makes a repeat call harmless; _id is the primary key and must not be null.
        db.db.execSQL("CREATE TABLE IF NOT EXISTS `pdf_table` (`_id` INTEGER NOT NULL, `_path` TEXT, `_fileName` TEXT, `_lastModified` INTEGER NOT NULL, `_fileSize` INTEGER NOT NULL, `_favorite` INTEGER NOT NULL, `_viewedDate` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
    }

    public void onOpen(SqlDatabase db) {
        // The tracker is given each opened database so it can set up its triggers.
        this.database.tracker.onDatabaseOpened(db);
    }
}
