// Stand-in for ExoPlayer UI layout ids (no such layout here): compile-level only.
package unnamed;

public final class Layouts {
    public static int exo_styled_sub_settings_list_item;
}
