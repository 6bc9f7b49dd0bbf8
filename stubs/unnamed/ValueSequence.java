// Stand-in for a renamed Kotlin stdlib internal: compile-level only.
package unnamed;

import java.util.Iterator;

public interface ValueSequence {
    Iterator iterator();
}
