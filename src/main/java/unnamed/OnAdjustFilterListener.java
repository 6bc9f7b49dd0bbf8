package unnamed;

/** Parent of AdjustFilterDialog: the page editor whose current page the dialog changes. */
public interface OnAdjustFilterListener {
}
