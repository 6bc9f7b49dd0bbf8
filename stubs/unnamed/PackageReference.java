// Stand-in for a renamed Kotlin stdlib internal: compile-level only.
package unnamed;

public final class PackageReference implements KClass {
    public PackageReference(Class owner) {
    }
}
