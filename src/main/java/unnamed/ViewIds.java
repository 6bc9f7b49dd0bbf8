/*
 * Holds a flat table of named int values as public static fields of an abstract class, which
 * cannot be instantiated. The names are listed in ASCII order and the values rise strictly along
 * that order, so no two fields share a value.
 */
package unnamed;

/**
 * The fields are not final, so they are not compile-time constants: Java does not inline them into
 * other classes, any code can reassign them at run time, and they cannot serve as case labels in a
 * switch statement.
 */
public abstract class ViewIds {
   /**
    * The first value is 2131361852 and the last, on view_pager2, is 2131362641; each value in
    * between is larger than the one before it, with steps of varying size.
    */
   public static int action_brightness = 2131361852;
   public static int action_contrast = 2131361855;
   public static int action_exposure = 2131361857;
   public static int action_import = 2131361859;
   public static int action_print = 2131361865;
   public static int action_properties = 2131361866;
   public static int action_saturation = 2131361867;
   public static int action_select = 2131361868;
   public static int action_share = 2131361869;
   public static int action_sharpness = 2131361870;
   public static int adv_view = 2131361878;
   public static int any = 2131361893;
   public static int app_version = 2131361900;
   public static int apply_filter_btn = 2131361901;
   public static int back = 2131361911;
   public static int badge = 2131361912;
   public static int bottom_app_bar = 2131361928;
   public static int bottom_navigation = 2131361929;
   public static int bottom_navigation_view = 2131361930;
   public static int bottom_view = 2131361932;
   /**
    * From btn_about at 2131361942 to btn_upload at 2131361985 the 44 btn_ fields take consecutive
    * values, so this run has no free value between its first and last entries.
    */
   public static int btn_about = 2131361942;
   public static int btn_back = 2131361943;
   public static int btn_clear = 2131361944;
   public static int btn_close = 2131361945;
   public static int btn_dark = 2131361946;
   public static int btn_delete = 2131361947;
   public static int btn_details = 2131361948;
   public static int btn_done = 2131361949;
   public static int btn_duplicate = 2131361950;
   public static int btn_edit = 2131361951;
   public static int btn_exit = 2131361952;
   public static int btn_export = 2131361953;
   public static int btn_feedback = 2131361954;
   public static int btn_gallery = 2131361955;
   public static int btn_go_premium = 2131361956;
   public static int btn_horizontal = 2131361957;
   public static int btn_jump = 2131361958;
   public static int btn_more = 2131361959;
   public static int btn_more_app = 2131361960;
   public static int btn_move = 2131361961;
   public static int btn_multi = 2131361962;
   public static int btn_new_folder = 2131361963;
   public static int btn_next = 2131361964;
   public static int btn_ok = 2131361965;
   public static int btn_open = 2131361966;
   public static int btn_permission = 2131361967;
   public static int btn_privacy_policy = 2131361968;
   public static int btn_rate = 2131361969;
   public static int btn_rename = 2131361970;
   public static int btn_rescan = 2131361971;
   public static int btn_rotate_left = 2131361972;
   public static int btn_rotate_right = 2131361973;
   public static int btn_scan = 2131361974;
   public static int btn_search = 2131361975;
   public static int btn_setting = 2131361976;
   public static int btn_share = 2131361977;
   public static int btn_single = 2131361978;
   public static int btn_sub_lifetime = 2131361979;
   public static int btn_sub_month = 2131361980;
   public static int btn_sub_year = 2131361981;
   public static int btn_take_picture1 = 2131361982;
   public static int btn_take_picture2 = 2131361983;
   public static int btn_torch = 2131361984;
   public static int btn_upload = 2131361985;
   /**
    * button_menu1 and button_menu2 follow the btn_ run after a step of six, showing that the table
    * keeps rising order across groups but not adjacency.
    */
   public static int button_menu1 = 2131361991;
   public static int button_menu2 = 2131361992;
   public static int camera_preview = 2131361995;
   public static int check_title = 2131362009;
   public static int checkbox = 2131362010;
   public static int child_view = 2131362014;
   public static int content = 2131362029;
   public static int desc = 2131362049;
   public static int divider2 = 2131362064;
   public static int edit_text = 2131362080;
   public static int empty_view = 2131362084;
   public static int error = 2131362091;
   public static int fab_scan = 2131362146;
   public static int fr_go_premium = 2131362168;
   public static int front = 2131362171;
   public static int go_premium = 2131362177;
   public static int gpu_image = 2131362179;
   public static int icon = 2131362194;
   public static int icon_template = 2131362197;
   public static int image = 2131362201;
   public static int image_jump = 2131362203;
   public static int image_night_mode = 2131362204;
   public static int image_swipe = 2131362206;
   /**
    * img at 2131362208 and the five img_ names after it run through 2131362213 without a gap, one
    * unbroken run of six values.
    */
   public static int img = 2131362208;
   public static int img_feature = 2131362209;
   public static int img_go_premium = 2131362210;
   public static int img_header = 2131362211;
   public static int img_icon = 2131362212;
   public static int img_premium = 2131362213;
   public static int item_home = 2131362222;
   public static int item_setting = 2131362223;
   public static int ll_app_name = 2131362239;
   public static int ll_premium = 2131362240;
   public static int loading = 2131362241;
   public static int logo1 = 2131362242;
   /**
    * The mad_ad_ values step from 2131362249 on mad_ad_image to 2131362251 on mad_ad_stars, so
    * names adjacent in the list are not always consecutive in value.
    */
   public static int mad_ad_body = 2131362246;
   public static int mad_ad_cta = 2131362247;
   public static int mad_ad_icon = 2131362248;
   public static int mad_ad_image = 2131362249;
   public static int mad_ad_stars = 2131362251;
   public static int mad_ad_title = 2131362252;
   public static int mad_child_player_view = 2131362257;
   public static int mad_media_view = 2131362260;
   public static int mad_player_view = 2131362261;
   public static int mad_volume_off = 2131362264;
   public static int mad_volume_up = 2131362265;
   public static int main_view = 2131362266;
   public static int menu1 = 2131362294;
   public static int menu2 = 2131362295;
   public static int message = 2131362296;
   public static int more = 2131362309;
   public static int name = 2131362369;
   /**
    * The nine native_ad_ fields take the consecutive values 2131362370 through 2131362378,
    * directly after name at 2131362369.
    */
   public static int native_ad_advertiser = 2131362370;
   public static int native_ad_body = 2131362371;
   public static int native_ad_call_to_action = 2131362372;
   public static int native_ad_headline = 2131362373;
   public static int native_ad_icon = 2131362374;
   public static int native_ad_media = 2131362375;
   public static int native_ad_price = 2131362376;
   public static int native_ad_stars = 2131362377;
   public static int native_ad_store = 2131362378;
   public static int navigation_bar_view = 2131362385;
   public static int ok_btn = 2131362402;
   public static int parent_ad_view = 2131362434;
   public static int pdf_view = 2131362439;
   public static int polygon = 2131362444;
   public static int progress = 2131362450;
   /**
    * progressBar sorts before progress_horizontal because upper-case B comes before the underscore
    * in ASCII, the order this table follows.
    */
   public static int progressBar = 2131362451;
   public static int progress_horizontal = 2131362453;
   public static int rcv_auto_poll = 2131362457;
   public static int recycler_view = 2131362459;
   public static int scanner_file_fragment_tag = 2131362475;
   public static int scanner_folder_fragment_tag = 2131362476;
   public static int scroll_view = 2131362482;
   public static int seek_bar = 2131362495;
   /**
    * sub_title sits between sub_month_price and sub_year_price in both name order and value, and
    * these four fields run from 2131362551 to 2131362554 without a gap.
    */
   public static int sub_lifetime_price = 2131362551;
   public static int sub_month_price = 2131362552;
   public static int sub_title = 2131362553;
   public static int sub_year_price = 2131362554;
   public static int text = 2131362573;
   public static int text2 = 2131362574;
   /**
    * text_jump through text_title take the six consecutive values 2131362583 to 2131362588; text
    * and text2 just before them are consecutive with each other.
    */
   public static int text_jump = 2131362583;
   public static int text_night_mode = 2131362584;
   public static int text_page = 2131362585;
   public static int text_path = 2131362586;
   public static int text_swipe = 2131362587;
   public static int text_title = 2131362588;
   public static int title = 2131362597;
   public static int title_template = 2131362599;
   public static int tool_bar = 2131362601;
   public static int top_view = 2131362605;
   /**
    * tv at 2131362618 and the twelve tv_ names after it run through 2131362630 without gaps,
    * thirteen values for thirteen fields.
    */
   public static int tv = 2131362618;
   public static int tv_feature = 2131362619;
   public static int tv_label_month_sale_off = 2131362620;
   public static int tv_label_year_sale_off = 2131362621;
   public static int tv_month_trial = 2131362622;
   public static int tv_sub_lifetime = 2131362623;
   public static int tv_sub_month = 2131362624;
   public static int tv_sub_year = 2131362625;
   public static int tv_terms = 2131362626;
   public static int tv_title = 2131362627;
   public static int tv_trial = 2131362628;
   public static int tv_unlock = 2131362629;
   public static int tv_warning = 2131362630;
   /**
    * view_pager and view_pager2 close the table with the consecutive values 2131362640 and
    * 2131362641.
    */
   public static int view_pager = 2131362640;
   public static int view_pager2 = 2131362641;
}
