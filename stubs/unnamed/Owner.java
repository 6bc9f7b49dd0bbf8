// Stand-in for a named library marker (TypedHolder kind 2, Curve.noOwnerMarker): compile-level.
package unnamed;

public class Owner {
    public final String name;

    public Owner(String name, int kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
