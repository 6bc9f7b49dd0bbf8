// Stand-in for a renamed ExoPlayer internal: compile-level only.
package unnamed;

import java.util.ArrayList;

public final class SampleQueue {
    public ArrayList samples;
    public int sortOrder;
    public int nextIndex;
    public int totalWeight;
}
