/*
 * A plain holder with three public fields and no logic.
 */
package unnamed;

/**
 * The ad a revenue event belongs to, handed to the Facebook event logger.
 */
public final class AdRevenueInfo {
    public String adId;
    public Object details;
    public Object extras;
}
