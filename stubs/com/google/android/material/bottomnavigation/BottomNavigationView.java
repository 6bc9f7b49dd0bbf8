// Stand-in for Material's BottomNavigationView: shows the items of the menu named by its "menu" attribute in a row,
// marks the selected one and reports a newly selected item to its listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.NavigationSelectionListener;

public class BottomNavigationView extends LinearLayout {
    private final ArrayList<MenuItem> items = new ArrayList<>();
    private final ArrayList<View> itemViews = new ArrayList<>();
    private NavigationSelectionListener listener;
    private int selectedId = View.NO_ID;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (menuRes != 0) {
            // A platform PopupMenu supplies an empty Menu to inflate the items into.
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            // Every visible item is added with no cap; Material's view throws when its menu holds
            // more than five items.
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).isVisible()) {
                    addItem(menu.getItem(i));
                }
            }
        }
        if (!items.isEmpty()) {
            select(items.get(0).getItemId());
        }
    }

    public void setOnItemSelectedListener(NavigationSelectionListener listener) {
        this.listener = listener;
    }

    public void setSelectedItemId(int itemId) {
        for (MenuItem item : items) {
            if (item.getItemId() == itemId && itemId != selectedId) {
                select(itemId);
                if (listener != null) {
                    listener.onNavigationItemSelected(item);
                }
                return;
            }
        }
    }

    private void addItem(MenuItem item) {
        LinearLayout view = new LinearLayout(getContext());
        view.setOrientation(VERTICAL);
        view.setGravity(Gravity.CENTER);
        view.setId(item.getItemId());
        if (item.getIcon() != null) {
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.getIcon());
            view.addView(icon);
        }
        TextView title = new TextView(getContext());
        title.setText(item.getTitle());
        title.setGravity(Gravity.CENTER);
        view.addView(title);
        view.setOnClickListener(v -> setSelectedItemId(item.getItemId()));
        items.add(item);
        itemViews.add(view);
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void select(int itemId) {
        selectedId = itemId;
        for (int i = 0; i < items.size(); i++) {
            boolean selected = items.get(i).getItemId() == itemId;
            items.get(i).setChecked(selected);
            itemViews.get(i).setSelected(selected);
            // Unselected items are only dimmed here; Material colors the icon and label of each
            // item through its tint and text color state lists.
            itemViews.get(i).setAlpha(selected ? 1f : 0.6f);
        }
    }
}
