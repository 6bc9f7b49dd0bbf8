/*
 * Builds observable data for the PDF list. It gets the DAO from the Room database, prepares a
 * query over pdf_table ordered by _lastModified with the newest first, and wraps it in a
 * TrackingLiveData created with the table tracker's LiveDataContainer for pdf_table.
 */
package unnamed;

import android.content.Context;

import com.camera.scanner.pdfscanner.room.PdfRoomDatabase;

import java.util.Locale;

public final class PdfListRepository {
    public final TrackingLiveData pdfFlow;
    public final PdfDao pdfDao;

    public PdfListRepository(Context context) {
        this.pdfDao = PdfRoomDatabase.getInstance(context).pdfDao();
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM pdf_table ORDER BY _lastModified DESC");
        PdfQueryCallable callable = new PdfQueryCallable(this.pdfDao, query);
        TableTracker tracker = this.pdfDao.database.tracker;
        String[] tables = {"pdf_table"};
        LiveDataContainer dispatcher = tracker.liveDataContainer;
        // Names are resolved by the tracker, then each is lower-cased with Locale.US and checked
        // against tableIds; an unknown name throws IllegalArgumentException before any LiveData is
        // made.
        tables = tracker.resolveTableNames(tables);
        for (String table : tables) {
            String lowerCase = table.toLowerCase(Locale.US);
            if(!tracker.tableIds.containsKey(lowerCase)) {
                throw new IllegalArgumentException(("There is no table with name " + table).toString());
            }
        }
        this.pdfFlow = new TrackingLiveData(dispatcher.database, dispatcher, callable, tables);
    }
}
