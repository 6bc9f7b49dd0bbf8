/*
 * A single shared instance whose enabled flag defaults to false; code reads it through isEnabled.
 */
package unnamed;

/**
 * Debug switches of the ad framework; off in a release build.
 */
public final class DebugSettings {
    public static final DebugSettings instance = new DebugSettings();
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
