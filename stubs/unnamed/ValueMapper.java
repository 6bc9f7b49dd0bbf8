// Stand-in for a renamed RxJava Function (no member called): compile-level only.
package unnamed;

public interface ValueMapper {
}
