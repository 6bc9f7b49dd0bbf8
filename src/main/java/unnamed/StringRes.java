package unnamed;

/**
 * Picker string resources the code names. Values come from R.
 */
public abstract class StringRes {
    /**
     * Each field is a non-final static int copied from R when this class first loads. Callers look
     * ids up through these fields, so assigning to one changes which resource every caller gets.
     */
    public static int mp_button_cancel = R.string.mp_button_cancel;
    public static int mp_button_uncheck = R.string.mp_button_uncheck;
    public static int mp_camera_not_supported = R.string.mp_camera_not_supported;
    public static int mp_dialog_button_settings = R.string.mp_dialog_button_settings;
    public static int mp_dialog_message_grant_settings = R.string.mp_dialog_message_grant_settings;
    public static int mp_dialog_title_permissions = R.string.mp_dialog_title_permissions;
    public static int mp_max_media_select = R.string.mp_max_media_select;
    public static int mp_message_uncheck = R.string.mp_message_uncheck;
    public static int mp_text_done = R.string.mp_text_done;
    public static int mp_text_open_from = R.string.mp_text_open_from;
    /**
     * Unlike the app strings in StringResources, these ids cover only the media picker's buttons,
     * dialogs and limits.
     */
    public static int mp_title_uncheck = R.string.mp_title_uncheck;
}
