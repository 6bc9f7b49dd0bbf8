/*
 * A plain pair of a target object and a kind number, with no logic of its own; whoever reads it
 * decides what kind means.
 */
package unnamed;

/**
 * Who a RatingDialog reports to once it closes: kind 18 = MainActivity leaving (AdDialogRunnable
 * shows the exit dialog, or finishes).
 */
public final class RatingDialogCallback {
    public final Object activity;
    public final int kind;

    public RatingDialogCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
