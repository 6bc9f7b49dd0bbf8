// Stand-in for a renamed library internal (forwards a view pick to its sheet): compile-level only.
package unnamed;

public class SheetViewCallback {
    public SheetFragment fragment;
}
