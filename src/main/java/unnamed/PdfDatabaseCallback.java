package unnamed;

/**
 * The callback PdfRoomDatabase registers on its builder. What it did on create or open is not in
 * the first commit, so it does nothing.
 */
public final class PdfDatabaseCallback {
}
