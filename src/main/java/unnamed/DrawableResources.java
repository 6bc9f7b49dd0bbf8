package unnamed;

/**
 * Drawable resources the code names. Values come from R.
 */
public abstract class DrawableResources {
    public static int background_go_premium_selector = R.drawable.background_go_premium_selector;
    public static int background_share_selector = R.drawable.background_share_selector;
    public static int background_page_number_dark = R.drawable.background_page_number_dark;
    public static int background_page_number_light = R.drawable.background_page_number_light;
    public static int background_shadow_bottom_dark = R.drawable.background_shadow_bottom_dark;
    public static int background_shadow_bottom_light = R.drawable.background_shadow_bottom_light;
    public static int ic_horizontal_scrolling_24dp = R.drawable.ic_horizontal_scrolling_24dp;
    public static int ic_vertical_scrolling_24dp = R.drawable.ic_vertical_scrolling_24dp;
}
