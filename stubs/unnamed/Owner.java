// Stand-in for a named library marker (TypedHolder kind 2, Curve.noOwnerMarker): compile-level.
package unnamed;

public class Owner {
    public final String name;
    public final int kind;

    public Owner(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name;
    }
}
