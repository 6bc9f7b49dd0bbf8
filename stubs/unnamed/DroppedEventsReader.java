// Stand-in for a renamed Google DataTransport dropped-events cursor reader: compile-level only.
package unnamed;

import java.util.HashMap;

public class DroppedEventsReader {
    public DroppedEventsReader(EventStore store, HashMap histogram, ResultMap sources) {
    }
}
