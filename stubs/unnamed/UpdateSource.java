// Stand-in for a renamed list-diff source (position map and payload): compile-level only.
package unnamed;

public class UpdateSource {
    public PositionMap positionMap;
    public Object payload;
}
