package unnamed;

/**
 * Picker drawable resources the code names. Values come from R.
 */
public abstract class DrawableRes {
    public static int mp_ic_placeholder_movie = R.drawable.mp_ic_placeholder_movie;
    public static int mp_ic_placeholder_music = R.drawable.mp_ic_placeholder_music;
    public static int mp_ic_placeholder_photo = R.drawable.mp_ic_placeholder_photo;
}
