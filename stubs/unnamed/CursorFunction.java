// Stand-in for a renamed DataTransport producer (run in a store transaction): compile-level only.
package unnamed;

public interface CursorFunction {
    Object execute();
}
