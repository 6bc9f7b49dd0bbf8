/*
 * Holds the colour resource ids the code uses, in dark and light pairs plus white, copied from R
 * into static fields when the class loads.
 */
package unnamed;

/**
 * Colour resources the code names. Values come from R.
 */
public abstract class ColorResources {
    /**
     * The fields are not final, so any code can reassign them at runtime.
     */
    public static int image_color_tint_dark = R.color.image_color_tint_dark;
    public static int image_color_tint_light = R.color.image_color_tint_light;
    public static int text_color_secondary_dark = R.color.text_color_secondary_dark;
    public static int text_color_secondary_light = R.color.text_color_secondary_light;
    public static int white = R.color.white;
    public static int window_background_dark = R.color.window_background_dark;
    public static int window_background_light = R.color.window_background_light;
}
