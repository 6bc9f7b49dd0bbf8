// Stand-in for a renamed Material checkable (a Chip, CompositeHelper kind 1): compile-level only.
package unnamed;

public interface CheckableItem {
    int getId();

    boolean isChecked();

    void setChecked(boolean checked);
}
