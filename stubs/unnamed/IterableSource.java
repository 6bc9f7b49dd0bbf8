// Stand-in for a renamed RxJava Flowable over an Iterable: compile-level only.
package unnamed;

import java.util.List;

public class IterableSource {
    public IterableSource(List source, int kind) {
    }
}
