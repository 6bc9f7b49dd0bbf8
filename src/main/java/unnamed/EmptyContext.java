/*
 * A context element that serves as its own key. get and minusKey delegate to shared helpers, fold
 * applies the operation once to itself, and plus checks its argument for null before combining.
 */
package unnamed;

public final class EmptyContext implements ContextElement, ContextKey {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final ContextKey getKey() {
        // Because it is its own key, one singleton is both the element and the key used to look it
        // up.
        return this;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return Checks.getElement(this, key);
    }

    @Override
    public final Object fold(Object initial, PairFunction operation) {
        // A single element folds by applying the operation once, to the initial value and itself.
        return operation.invoke(initial, this);
    }

    @Override
    public final ElementContext minusKey(ContextKey key) {
        return Checks.minusElement(this, key);
    }

    @Override
    public final ElementContext plus(ElementContext context) {
        Checks.checkParameterNotNull(context, "context");
        return CoroutineUtils.combine(this, context);
    }
}
