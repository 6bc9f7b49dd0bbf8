/*
 * Click callbacks whose methods all default to no-ops, so a screen implements only the ones its
 * adapter calls. Each gets the item position, and some also get the row or anchor view.
 */
package unnamed;

import android.view.View;

/**
 * Item clicks reported by list adapters. Each screen overrides the methods its adapter calls.
 */
public interface ItemClickListener {

    // media picker: media or album tapped
    default void onItemClicked(int position) {
    }

    /**
     * Gets the position and view of a row that was detached; by default it does nothing.
     */
    default void onItemDetached(int position, View view) {
    }

    // document lists and the page grid: item tapped
    default void onItemClick(int position) {
    }

    // document lists and the page grid: item long-pressed
    default void onItemLongClick(int position, View view) {
    }

    // folder lists: the item's more button tapped
    default void onItemMoreClick(int position, View anchor) {
    }
}
