/*
 * Wraps an iterator as a ValueSequence through IterableAdapter, created with argument 3, and
 * returns it as a SingleUseSequence.
 */
package unnamed;

import java.util.Iterator;

public abstract class IteratorUtils extends BaseIteratorUtils {
    public static final ValueSequence asFlow(Iterator iterator) {
        ParamChecks.checkNotNull(iterator, "<this>");
        IterableAdapter iterableAdapter = new IterableAdapter(iterator, 3);
        ValueSequence sequence = iterableAdapter;
        // The instanceof test returns the adapter directly if it is already single-use, so it is
        // never wrapped twice.
        if (sequence instanceof SingleUseSequence) {
            return sequence;
        }
        return new SingleUseSequence(iterableAdapter);
    }
}
