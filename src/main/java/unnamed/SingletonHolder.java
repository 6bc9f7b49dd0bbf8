/*
 * A static slot for a shared instance plus a static lock object; nothing here creates the
 * instance.
 */
package unnamed;

public final class SingletonHolder {

    public static SingletonHolder instance;

    public static final Object LOCK = new Object();
}
