/*
 * Constants must keep this order, because other code reads them by ordinal.
 */
package unnamed;

/**
 * How pages are scaled to the view: to its width, to its height, or to fit inside both.
 * PageSizeFitter reads the ordinals (1 = HEIGHT, 2 = BOTH).
 */
public enum PageFitMode {
    WIDTH,
    HEIGHT,
    BOTH
}
