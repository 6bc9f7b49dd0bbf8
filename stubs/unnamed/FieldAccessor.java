// Stand-in for a renamed library accessor interface of unclear origin (Delegate): compile-level only.
package unnamed;

public interface FieldAccessor {
    int getIntField(Object obj);

    boolean getBooleanField(Object obj);

    Object wrapBytes(byte[] bytes);

    void registerListener(Listener listener);

    Object getThis();
}
