/*
 * Single-method callback that takes a MenuItemData and returns a boolean.
 */
package unnamed;

public interface MenuItemInvoker {
    boolean invokeItem(MenuItemData menuItemData);
}
