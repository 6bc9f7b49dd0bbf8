// Stand-in for AppCompat's MenuItemHoverListener: compile-level only.
package androidx.appcompat.widget;

import android.view.MenuItem;

import unnamed.MenuModel;

public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuItem item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
