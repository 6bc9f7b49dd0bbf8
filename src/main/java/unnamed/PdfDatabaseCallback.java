package unnamed;

/**
 * The callback PdfRoomDatabase registers on its builder. It adds no step on create or open.
 */
public final class PdfDatabaseCallback {
}
