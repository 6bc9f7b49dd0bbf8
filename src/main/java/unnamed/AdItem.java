package unnamed;

/**
 * Marks a list item that stands for an ad slot rather than a document.
 */
public interface AdItem {
}
