/*
 * A marker interface that adds no members to BaseHolder.
 */
package unnamed;

public interface ExtendedHolder extends BaseHolder {}
