// Stand-in for the options of a Uri resolve (TypedHolder resolveUri): compile-level.
package unnamed;

public class ResolveOptions {
}
