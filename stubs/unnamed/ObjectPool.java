// Stand-in for a renamed library internal (a pool picked by kind): compile-level only.
package unnamed;

public class ObjectPool {
    public ObjectPool(int kind) {
    }
}
