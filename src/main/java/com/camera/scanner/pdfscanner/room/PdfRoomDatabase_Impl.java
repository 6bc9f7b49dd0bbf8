/*
 * The concrete database: it wires the change tracker to pdf_table, builds the SQLite open helper
 * from the config with a schema delegate, and hands out one lazily created PdfDao. Migration and
 * converter hooks return empty sets, so no auto-migration or type conversion is registered. The
 * DAO is created on first request under a lock and then reused.
 */
package com.camera.scanner.pdfscanner.room;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.TableTracker;
import unnamed.DatabaseConfig;
import unnamed.OpenHelperConfig;
import unnamed.PdfDao;
import unnamed.Preconditions;
import unnamed.SchemaDelegate;
import unnamed.SchemaOpenCallback;
import unnamed.SqlOpenHelper;

public final class PdfRoomDatabase_Impl extends PdfRoomDatabase {
    public static final int INIT_STATE = 0;
    public volatile PdfDao _pdfDao;

    @Override
    public final TableTracker createChangeTracker() {
        // Change notifications are tracked for the single table pdf_table, with no shadow tables
        // or views.
        return new TableTracker(this, new HashMap(0), new HashMap(0), "pdf_table");
    }

    @Override
    public final SqlOpenHelper createOpenHelper(DatabaseConfig config) {
        // Schema delegate for version 1 plus two identity hash strings that the open callback
        // compares against what is stored in the database file.
        SchemaOpenCallback openCallback = new SchemaOpenCallback(config, new SchemaDelegate(this, 1, 1), "23dabb94c3a5503ee0b23059844eaaaa", "5d6acf41f81a9d2244efe407dccf0ac5");
        Context context = config.context;
        Preconditions.checkNotNull(context, "context");
        // The open helper is produced by the factory from the config, using the config's database
        // name and the schema callback.
        return config.openHelperFactory.create(new OpenHelperConfig(context, config.name, openCallback, false, false));
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations exist, so any schema change needs migrations supplied through
        // the config.
        return new ArrayList();
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getTypeConverters() {
        HashMap converters = new HashMap();
        // PdfDao is registered with an empty converter list, meaning it needs no type converters.
        converters.put(PdfDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final PdfDao pdfDao() {
        // Unlocked fast path; the volatile field makes a published DAO visible to all threads.
        if (this._pdfDao != null) {
            return this._pdfDao;
        }
        synchronized (this) {
            // Rechecked under the lock so two threads racing past the first check still create
            // only one DAO.
            if (this._pdfDao == null) {
                this._pdfDao = new PdfDao(this);
            }
        }
        return this._pdfDao;
    }
}
