/*
 * Minimal queue contract: offer, poll, isEmpty and clear.
 */
package unnamed;

public interface SimpleQueue {
    void clear();

    Object poll();

    boolean isEmpty();

    boolean offer(Object value);
}
