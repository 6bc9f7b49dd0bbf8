// Stand-in for a renamed Glide Resource: compile-level only.
package unnamed;

public class ResourceContainer {
    public Object get() {
        return null;
    }
}
