// Stand-in for a renamed Kotlin stdlib internal: compile-level only.
package unnamed;

import java.util.Iterator;

public final class SingleUseSequence implements ValueSequence {
    public SingleUseSequence(ValueSequence sequence) {
    }

    @Override
    public Iterator iterator() {
        return null;
    }
}
