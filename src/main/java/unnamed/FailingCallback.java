/*
 * Callback whose invoke passes the result to ValueChecks.requireValue and then throws, for either
 * value of kind, so it never returns normally.
 */
package unnamed;

public final class FailingCallback implements ResultConsumer {
    public final int kind;

    public FailingCallback(CallbackOwner source, String name, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object result) {
        switch (kind) {
            case 0:
                ValueChecks.requireValue(result);
                throw null;
            default:
                ValueChecks.requireValue(result);
                throw null;
        }
    }
}
