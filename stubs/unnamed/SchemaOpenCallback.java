// Stands in for Room's RoomOpenHelper: creates the schema on first open and checks its identity hash on every open.
package unnamed;

import android.database.Cursor;

public final class SchemaOpenCallback extends OpenHelperCallback {
    private final SchemaDelegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public SchemaOpenCallback(DatabaseConfig config, SchemaDelegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SqlDatabase db) {
        // Room's RoomOpenHelper also calls the delegate's onCreate after writing the identity
        // hash; this stub never does.
        this.delegate.createAllTables(db);
        db.db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)");
        db.db.execSQL("INSERT OR REPLACE INTO room_master_table (id, identity_hash) VALUES (1, ?)", new Object[]{this.identityHash});
    }

    // No migration is declared, so a file of another version cannot be opened.
    @Override
    public void onUpgrade(SqlDatabase db, int oldVersion, int newVersion) {
        // Room may instead recreate the tables when destructive migration is enabled.
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
    }

    @Override
    public void onOpen(SqlDatabase db) {
        String storedHash = null;
        try (Cursor cursor = db.db.rawQuery("SELECT identity_hash FROM room_master_table LIMIT 1", null)) {
            if (cursor.moveToFirst()) {
                storedHash = cursor.getString(0);
            }
        }
        if (!this.identityHash.equals(storedHash) && !this.legacyHash.equals(storedHash)) {
            throw new IllegalStateException("The database schema does not match this version (identity hash " + storedHash + ", expected " + this.identityHash + ").");
        }
        this.delegate.onOpen(db);
    }
}
