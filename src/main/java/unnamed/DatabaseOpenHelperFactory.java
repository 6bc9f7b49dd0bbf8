/*
 * Factory that builds database helpers for one fixed context, and every helper it makes uses the
 * no-backup directory with data loss allowed. It first rejects configurations without a database
 * name. It then copies the name and callback into a new config and builds the helper from that
 * config.
 */
package unnamed;

import android.content.Context;

public final class DatabaseOpenHelperFactory implements OpenHelperFactory {
    public final Context context;

    public DatabaseOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final SqlOpenHelper create(OpenHelperConfig configuration) {
        boolean hasName = false;
        Context context = this.context;
        // Both the context and the callback must be non-null before anything is built.
        Preconditions.checkNotNull(context, "$context");
        OpenHelperCallback callback = configuration.callback;
        Preconditions.checkNotNull(callback, "callback");
        String name = configuration.name;
        // Null and zero-length names both count as missing and lead to IllegalArgumentException.
        if (name != null && name.length() != 0) {
            hasName = true;
        }
        if (!hasName) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        // The two true flags are noBackupDirectory and allowDataLoss, which the next line reads
        // back from the new config.
        OpenHelperConfig openHelperConfiguration = new OpenHelperConfig(context, name, callback, true, true);
        return new DatabaseOpenHelper(openHelperConfiguration.context, openHelperConfiguration.name, openHelperConfiguration.callback, openHelperConfiguration.noBackupDirectory, openHelperConfiguration.allowDataLoss);
    }
}
