/*
 * Static ints holding the media picker's layout ids, copied from R when the class loads so code
 * can name them through these fields.
 */
package unnamed;

/**
 * Picker layout resources the code names. Values come from R.
 */
public abstract class LayoutRes {
    public static int mp_activity_audio_picker = R.layout.mp_activity_audio_picker;
    public static int mp_activity_media_picker = R.layout.mp_activity_media_picker;
    public static int mp_dialog_layout_option_picker = R.layout.mp_dialog_layout_option_picker;
    public static int mp_simple_camera_item = R.layout.mp_simple_camera_item;
    public static int mp_simple_photo_item = R.layout.mp_simple_photo_item;
    public static int mp_simple_video_item = R.layout.mp_simple_video_item;
}
