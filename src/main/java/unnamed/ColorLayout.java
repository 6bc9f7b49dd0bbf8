/*
 * Node that keeps cell, column and row counts, all starting at zero; it passes 1 to the base
 * constructor and returns itself from self().
 */
package unnamed;

public final class ColorLayout extends BaseNode {
    public int cellCount = 0;
    public int colCount = 0;
    public int rowCount = 0;

    public ColorLayout() {
        super(1);
    }

    @Override
    public final BaseNode self() {
        return this;
    }
}
