// Stand-in for a renamed library entry map (RunnableTask kind 28): compile-level only.
package unnamed;

import java.util.HashMap;

public class EntryMap extends HashMap {
}
