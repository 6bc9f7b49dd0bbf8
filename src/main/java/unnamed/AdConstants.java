/*
 * Keeps the ad framework's tag string in one place, so every user reads the same value.
 */
package unnamed;

public final class AdConstants {
    public static final String tag = "AdActivity";
}
