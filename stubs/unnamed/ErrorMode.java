// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorMode extends AtomicReference {
}
