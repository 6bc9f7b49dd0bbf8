// Stand-in for a renamed ExoPlayer queue source: compile-level only.
package unnamed;

public class PlayerSource {
    public ItemList getQueue() {
        return null;
    }
}
