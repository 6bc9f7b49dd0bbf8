// Stand-in for a renamed library internal (a pool picked by kind): compile-level only.
package unnamed;

public class ObjectPool {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
