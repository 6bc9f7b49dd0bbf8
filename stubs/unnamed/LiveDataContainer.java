// Stands in for Room's InvalidationLiveDataContainer: the database the tracked LiveData queries.
package unnamed;

public final class LiveDataContainer {
    public final BaseDatabase database;

    LiveDataContainer(BaseDatabase database) {
        this.database = database;
    }
}
