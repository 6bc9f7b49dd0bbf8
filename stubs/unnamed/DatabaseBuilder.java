// Stands in for Room's RoomDatabase.Builder: makes the generated <Database>_Impl and opens it on the framework SQLite.
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class DatabaseBuilder {
    public final ArrayList callbacks = new ArrayList();
    private final Context context;
    private final Class databaseClass;
    private final String name;

    DatabaseBuilder(Context context, Class databaseClass, String name) {
        this.context = context;
        this.databaseClass = databaseClass;
        this.name = name;
    }

    public BaseDatabase build() {
        BaseDatabase database;
        try {
            Class implClass = Class.forName(this.databaseClass.getName() + "_Impl", true, this.databaseClass.getClassLoader());
            database = (BaseDatabase) implClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + this.databaseClass.getName() + "_Impl", e);
        }
        // Callbacks in the list never reach the configuration, whereas Room hands them on.
        database.init(new DatabaseConfig(this.context, this.name, config -> new DatabaseOpenHelper(config.context, config.name, config.callback, config.noBackupDirectory, config.allowDataLoss)));
        return database;
    }
}
