// Stand-in for a renamed Guava Ints.IntArrayAsList: compile-level only.
package unnamed;

import java.util.ArrayList;

public class IntArrayView extends ArrayList {
    public IntArrayView(int[] array, int start, int end) {
    }
}
