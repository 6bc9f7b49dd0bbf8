// Stand-in for a renamed Kotlin ArrayDeque: compile-level only.
package unnamed;

import java.util.ArrayDeque;

public final class ArrayQueue extends ArrayDeque {
}
