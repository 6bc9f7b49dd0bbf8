/*
 * Groups integer layout IDs as static fields: ad containers, native ad variants per ad network,
 * exit-ad dialogs, loading pages, app-update dialogs and shimmer placeholders. The class is
 * abstract and declares no constructor or methods, so it only serves as a namespace for reading
 * these values by name.
 */
package unnamed;

// Class holding layout IDs for various ads

public abstract class AdLayoutIds {
    /**
     * The fields are not final, so they are not compile-time constants: each read fetches the
     * current value instead of a copy inlined into the reading class. From here to
     * ap_update_app_immediate_dialog the values rise by one per field.
     */
    public static int ap_ad_adm_attribution = 2131558434;
    public static int ap_ad_adm_body = 2131558435;
    public static int ap_ad_adm_body_line3 = 2131558436;
    public static int ap_ad_button_large = 2131558437;
    public static int ap_ad_button_medium = 2131558438;
    public static int ap_ad_container_banner = 2131558439;
    public static int ap_ad_container_native_banner = 2131558440;
    public static int ap_ad_container_native_banner_medium = 2131558441;
    public static int ap_ad_container_native_large = 2131558442;
    public static int ap_ad_container_native_large_horizontal = 2131558443;
    public static int ap_ad_loading_page = 2131558444;
    public static int ap_ad_mad_native_banner = 2131558445;
    public static int ap_ad_mad_native_banner_medium = 2131558446;
    public static int ap_ad_mad_native_large = 2131558447;
    public static int ap_ad_mad_native_large_horizontal = 2131558448;
    public static int ap_ad_pangle_native_banner = 2131558449;
    public static int ap_ad_pangle_native_banner_medium = 2131558450;
    public static int ap_ad_pangle_native_large = 2131558451;
    public static int ap_ad_pangle_native_large_horizontal = 2131558452;
    public static int ap_ad_unified_large = 2131558453;
    public static int ap_ad_unified_large_horizontal = 2131558454;
    public static int ap_ad_unified_medium = 2131558455;
    public static int ap_ad_unified_native_banner_medium = 2131558456;
    /**
     * Exit-ad layouts: two bottom-sheet variants, a dialog, per-network native large and medium
     * bodies, and their shimmer placeholders.
     */
    public static int ap_exit_ad_bottom_sheet_dialog = 2131558457;
    public static int ap_exit_ad_bottom_sheet_dialog2 = 2131558458;
    public static int ap_exit_ad_dialog = 2131558459;
    public static int ap_exit_ad_mad_native_large = 2131558460;
    public static int ap_exit_ad_mad_native_medium = 2131558461;
    public static int ap_exit_ad_pangle_native_large = 2131558462;
    public static int ap_exit_ad_pangle_native_medium = 2131558463;
    public static int ap_exit_ad_shimmer_native_placeholder_layout = 2131558464;
    public static int ap_exit_ad_shimmer_native_placeholder_layout_medium = 2131558465;
    public static int ap_exit_ad_unified_large = 2131558466;
    public static int ap_exit_ad_unified_medium = 2131558467;
    public static int ap_promo_ad_dialog = 2131558468;
    public static int ap_splash_ad_loading_page = 2131558469;
    public static int ap_update_app_flexible_dialog = 2131558470;
    public static int ap_update_app_immediate_dialog = 2131558471;
    /**
     * The shimmer placeholder IDs form a separate run whose values do not continue from the ap_
     * entries above, and the first two are two apart rather than one.
     */
    public static int shimmer_banner_placeholder_layout = 2131558661;
    public static int shimmer_native_banner_medium_placeholder_layout = 2131558663;
    public static int shimmer_native_banner_placeholder_layout = 2131558664;
    public static int shimmer_native_placeholder_layout = 2131558665;
    public static int shimmer_native_placeholder_layout_horizontal = 2131558666;
}
