// Stand-in for ConstraintLayout's Carousel helper (TargetRunnable kind 11): compile-level.
package androidx.constraintlayout.helper.widget;

public class Carousel {
    public MotionLayout mMotionLayout;

    public static class MotionLayout {
        /**
         * Does nothing here; MotionLayout moves to that progress.
         */
        public void setProgress(float progress) {
        }
    }
}
