package unnamed;

/** Parent of FilterItemFragment pages: keeps their loaded bitmaps (PageEditorFragment). */
public interface FilterHost {
}
