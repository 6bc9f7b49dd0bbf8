// Stand-in for AppCompat's PopupMenu (androidx.appcompat.widget): the platform PopupMenu, anchored to a view;
// inflate, setOnMenuItemClickListener (PopupMenu.OnMenuItemClickListener) and show come from it.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

/**
 * Unlike AppCompat's PopupMenu, this is a subclass of the platform one.
 */
public class PopupMenu extends android.widget.PopupMenu {
    public PopupMenu(Context context, View anchor) {
        super(context, anchor);
    }
}
