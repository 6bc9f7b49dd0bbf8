/*
 * Exposes a dialog style id through a static field that the ad code reads.
 */
package unnamed;

/**
 * Styles of the ad framework. Values come from R.
 */
public abstract class AdStyles {
    public static int AppAdDialog = R.style.AppAdDialog;
}
