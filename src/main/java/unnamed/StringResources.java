package unnamed;

/**
 * String resources the code names. Values come from R.
 */
public abstract class StringResources {
    /**
     * Every entry is a non-final static int set from R when the class loads. Reassigning one
     * redirects every caller that reads it.
     */
    public static int app_name = R.string.app_name;
    public static int dark_mode = R.string.dark_mode;
    /**
     * The dialog_button_ group holds button labels. Each is a plain id, so one label can serve
     * several dialogs.
     */
    public static int dialog_button_cancel = R.string.dialog_button_cancel;
    public static int dialog_button_delete = R.string.dialog_button_delete;
    public static int dialog_button_duplicate = R.string.dialog_button_duplicate;
    public static int dialog_button_exit = R.string.dialog_button_exit;
    public static int dialog_button_no = R.string.dialog_button_no;
    public static int dialog_button_ok = R.string.dialog_button_ok;
    public static int dialog_button_settings = R.string.dialog_button_settings;
    public static int dialog_button_yes = R.string.dialog_button_yes;
    /**
     * The dialog_message_ entries are dialog bodies: delete confirmations, permission requests,
     * protected documents, duplicates, exit and processing.
     */
    public static int dialog_message_delete_file = R.string.dialog_message_delete_file;
    public static int dialog_message_delete_permanently = R.string.dialog_message_delete_permanently;
    public static int dialog_message_denied_permission = R.string.dialog_message_denied_permission;
    public static int dialog_message_document_protected = R.string.dialog_message_document_protected;
    public static int dialog_message_duplicate = R.string.dialog_message_duplicate;
    public static int dialog_message_exit_app = R.string.dialog_message_exit_app;
    public static int dialog_message_processing = R.string.dialog_message_processing;
    public static int dialog_message_storage_permission = R.string.dialog_message_storage_permission;
    /**
     * This is the message of the export-complete dialog, the dialog whose share button
     * ShareListener handles.
     */
    public static int dialog_path_export_complete = R.string.dialog_path_export_complete;
    public static int dialog_title_error = R.string.dialog_title_error;
    public static int dialog_title_export_as = R.string.dialog_title_export_as;
    public static int dialog_title_goto_page = R.string.dialog_title_goto_page;
    public static int dialog_title_make_a_copy = R.string.dialog_title_make_a_copy;
    public static int dialog_title_multi_delete = R.string.dialog_title_multi_delete;
    public static int dialog_title_permissions = R.string.dialog_title_permissions;
    /**
     * These are the go-to-page prompt and the empty-folder text.
     */
    public static int enter_page_number = R.string.enter_page_number;
    public static int folder_empty = R.string.folder_empty;
    /**
     * horizontal, vertical, light_mode and dark_mode are option labels, not dialog text.
     */
    public static int horizontal = R.string.horizontal;
    public static int light_mode = R.string.light_mode;
    public static int loading = R.string.loading;
    public static int menu_delete = R.string.menu_delete;
    public static int menu_rename = R.string.menu_rename;
    /**
     * ShareListener passes this string as the chooser title when it shares exported images.
     */
    public static int menu_share = R.string.menu_share;
    public static int processing = R.string.processing;
    /**
     * The properties_ entries label a document's name, path, size and creation time.
     * properties_pages further down belongs to the same group.
     */
    public static int properties_created = R.string.properties_created;
    public static int properties_name = R.string.properties_name;
    public static int properties_path = R.string.properties_path;
    public static int properties_size = R.string.properties_size;
    public static int scanner_file = R.string.scanner_file;
    public static int scanner_folder = R.string.scanner_folder;
    /**
     * These two are the choices of the export-as dialog: PDF or images.
     */
    public static int select_format_image = R.string.select_format_image;
    public static int select_format_pdf = R.string.select_format_pdf;
    /**
     * The toast_ entries are short notices after an action succeeds or fails.
     */
    public static int toast_deleted_page = R.string.toast_deleted_page;
    public static int toast_duplicated_successful = R.string.toast_duplicated_successful;
    public static int toast_file_corrupted = R.string.toast_file_corrupted;
    public static int toast_file_not_found = R.string.toast_file_not_found;
    public static int toast_item_not_found = R.string.toast_item_not_found;
    public static int vertical = R.string.vertical;
    /**
     * From here on the entries are not in alphabetical order.
     */
    public static int properties_pages = R.string.properties_pages;
    public static int toast_document_moved = R.string.toast_document_moved;
    public static int toast_document_copied = R.string.toast_document_copied;
    public static int toast_capture_failed = R.string.toast_capture_failed;
    /**
     * TargetRunnable shows this toast when at least one captured page could not be saved.
     */
    public static int toast_page_not_saved = R.string.toast_page_not_saved;
    /**
     * This is the count label shown by the camera screen.
     */
    public static int camera_next_count = R.string.camera_next_count;
}
