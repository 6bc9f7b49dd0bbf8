/*
 * The fields are static but not final, so each keeps its R value unless it is reassigned at run
 * time.
 */
package unnamed;

/**
 * View ids inside the ad framework's layouts. Values come from R.
 */
public abstract class AdViewIds {
    public static int ap_ad_dismiss = R.id.ap_ad_dismiss;
    public static int ap_ad_exit = R.id.ap_ad_exit;
    public static int ap_ad_msg = R.id.ap_ad_msg;
    public static int ap_ad_title = R.id.ap_ad_title;
}
