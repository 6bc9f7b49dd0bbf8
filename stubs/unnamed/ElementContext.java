// Stand-in for a renamed Kotlin coroutines internal: compile-level only.
package unnamed;

public interface ElementContext {
    ContextElement get(ContextKey key);

    Object fold(Object initial, PairFunction operation);

    ElementContext minusKey(ContextKey key);

    ElementContext plus(ElementContext context);
}
