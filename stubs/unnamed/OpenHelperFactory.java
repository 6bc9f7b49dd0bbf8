// Stands in for SupportSQLiteOpenHelper.Factory.
package unnamed;

public interface OpenHelperFactory {
    SqlOpenHelper create(OpenHelperConfig configuration);
}
