// Stand-in for Material's R.id holder (the internal children-alpha tag): compile-level only.
package unnamed;

public final class ResourceIds {
    public static int mtrl_internal_children_alpha_tag;
}
