// Stand-in for a renamed Glide data-class interface (implemented by DataHelper and Delegate): compile-level only.
package unnamed;

public interface ResourceCloser {
    Class getDataClass();
}
