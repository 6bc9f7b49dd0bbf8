// Stand-in for a renamed Guava ImmutableList: compile-level only.
package unnamed;

import java.util.ArrayList;

public class CompactList extends ArrayList {
    public static CompactList EMPTY;
}
