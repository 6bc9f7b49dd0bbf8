/*
 * Each constant carries a label, which BaseFragment.handleAdShown sends as the ad_name analytics
 * parameter.
 */
package unnamed;

/**
 * The ad sources the framework knows. NONE reports that no ad was shown or loaded.
 */
public enum AdType {
    NONE("none"),
    DEFAULT("default"),
    ADM("admob"),
    PANGLE("pangle"),
    UNITY("unity"),
    MAD("mad"),
    FAN("facebook");

    public final String label;

    AdType(String label) {
        this.label = label;
    }
}
