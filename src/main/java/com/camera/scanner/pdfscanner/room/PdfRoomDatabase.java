/*
 * Holds the process-wide database instance, built lazily with a fixed database name and a shared
 * open callback. getInstance uses double-checked locking on the class so concurrent first calls
 * build only one database. A single-thread executor is created alongside it for background work.
 */
package com.camera.scanner.pdfscanner.room;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BaseDatabase;
import unnamed.DatabaseBuilder;
import unnamed.DatabaseBuilders;
import unnamed.PdfDao;
import unnamed.PdfDatabaseCallback;
import unnamed.Preconditions;

public abstract class PdfRoomDatabase extends BaseDatabase {
    public static final PdfDatabaseCallback callback;
    /**
     * Volatile so a thread that sees a non-null value from the unlocked check also sees the fully
     * built database.
     */
    public static volatile PdfRoomDatabase INSTANCE;
    /**
     * One worker thread, so tasks submitted to it run one at a time in submission order.
     */
    public static final ExecutorService executor;

    public abstract PdfDao pdfDao();

    static {
        executor = Executors.newSingleThreadExecutor();
        callback = new PdfDatabaseCallback();
    }

    public static PdfRoomDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (PdfRoomDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the database never holds on to an
                    // Activity or other short-lived context passed in.
                    DatabaseBuilder builder = DatabaseBuilders.newBuilder(context.getApplicationContext(), PdfRoomDatabase.class, "pdf_database");
                    Preconditions.checkNotNull(callback, "callback");
                    // The callback must be registered before build, since the builder reads its
                    // callback list at that point.
                    builder.callbacks.add(callback);
                    INSTANCE = (PdfRoomDatabase) builder.build();
                }
            }
        }
        return INSTANCE;
    }
}
