// Stand-in for the posted result job (TypedHolder handleState, unclear library): compile-level.
package unnamed;

public class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object request;
    public final Object result;

    public CallbackRunnable(int kind, Object owner, Object request, Object result) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
