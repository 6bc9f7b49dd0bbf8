package unnamed;

import java.util.ArrayList;

/**
 * An album of the picker: a MediaStore bucket (or parent folder), or "_all_" for every item.
 */
public final class FolderItem {
    public final String id;
    public final String name;
    public final ArrayList<MediaItem> items = new ArrayList<>();

    public FolderItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
