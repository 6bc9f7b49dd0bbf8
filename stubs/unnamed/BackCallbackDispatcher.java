// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

public class BackCallbackDispatcher {
    public ArrayQueue callbacks;
    public BackCallback inProgressCallback;
}
