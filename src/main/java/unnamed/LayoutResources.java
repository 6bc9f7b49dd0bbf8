/*
 * Static ints holding the layout ids of the app's activities, dialogs, fragments and list items,
 * copied from R when the class loads. Code inflates through these fields rather than naming R
 * directly, and any change to the layouts shows up through R.
 */
package unnamed;

/**
 * Layout resources the code names. Values come from R.
 */
public abstract class LayoutResources {
    public static int activity_main = R.layout.activity_main;
    public static int activity_pdf_reader = R.layout.activity_pdf_reader;
    public static int activity_scanned = R.layout.activity_scanned;
    public static int activity_splash = R.layout.activity_splash;
    public static int app_exit_ad_mad_native_large = R.layout.app_exit_ad_mad_native_large;
    public static int app_exit_ad_unified_large = R.layout.app_exit_ad_unified_large;
    public static int dialog_adjust_filter_bottom_sheet = R.layout.dialog_adjust_filter_bottom_sheet;
    public static int dialog_export_complete = R.layout.dialog_export_complete;
    public static int dialog_layout_enter_passwod = R.layout.dialog_layout_enter_passwod;
    public static int dialog_layout_exit = R.layout.dialog_layout_exit;
    public static int dialog_layout_goto_page = R.layout.dialog_layout_goto_page;
    public static int dialog_layout_pdf_details = R.layout.dialog_layout_pdf_details;
    /**
     * LoadingHelper inflates this layout for its progress dialog.
     */
    public static int dialog_layout_progress = R.layout.dialog_layout_progress;
    public static int dialog_layout_rename = R.layout.dialog_layout_rename;
    public static int fragment_all_folder = R.layout.fragment_all_folder;
    public static int fragment_choose_folder = R.layout.fragment_choose_folder;
    public static int fragment_choose_s2_folder = R.layout.fragment_choose_s2_folder;
    public static int fragment_s_file = R.layout.fragment_s_file;
    public static int fragment_s_folder = R.layout.fragment_s_folder;
    public static int fragment_scanned_details = R.layout.fragment_scanned_details;
    public static int fragment_search = R.layout.fragment_search;
    public static int item_filter = R.layout.item_filter;
    public static int simple_pdf_properties_item = R.layout.simple_pdf_properties_item;
    public static int activity_camera = R.layout.activity_camera;
    public static int fragment_page_viewer = R.layout.fragment_page_viewer;
    public static int item_page_view = R.layout.item_page_view;
    public static int fragment_page_editor = R.layout.fragment_page_editor;
    public static int item_scanned_page = R.layout.item_scanned_page;
    public static int fragment_root_folder = R.layout.fragment_root_folder;
}
