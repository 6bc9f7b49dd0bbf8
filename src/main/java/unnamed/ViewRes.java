package unnamed;

/**
 * View ids of the media picker's layouts. Values come from R.
 */
public abstract class ViewRes {
    public static int mp_ad_container = R.id.mp_ad_container;
    public static int mp_close = R.id.mp_close;
    public static int mp_exit = R.id.mp_exit;
    public static int mp_more_pick = R.id.mp_more_pick;
    public static int mp_multi_check = R.id.mp_multi_check;
    public static int mp_open_file = R.id.mp_open_file;
    public static int mp_open_storage = R.id.mp_open_storage;
    public static int mp_pager = R.id.mp_pager;
    public static int mp_progress_bar = R.id.mp_progress_bar;
    public static int mp_recently = R.id.mp_recently;
    public static int mp_recycler_gridView = R.id.mp_recycler_gridView;
    public static int mp_recycler_listView = R.id.mp_recycler_listView;
    public static int mp_skip = R.id.mp_skip;
    public static int mp_tab_dots = R.id.mp_tab_dots;
    public static int mp_text_done = R.id.mp_text_done;
}
