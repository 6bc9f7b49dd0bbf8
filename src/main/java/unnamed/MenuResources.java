/*
 * Static menu resource ids, copied from R when the class loads.
 */
package unnamed;

/**
 * Menu resources the code names. Values come from R.
 */
public abstract class MenuResources {
    public static int pdf_reader_menu = R.menu.pdf_reader_menu;
    public static int pdf_scanner_menu = R.menu.pdf_scanner_menu;
}
