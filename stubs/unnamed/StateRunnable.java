// Stand-in for the posted failure job (TypedHolder handleState, unclear library): compile-level.
package unnamed;

public class StateRunnable implements Runnable {
    public final Object owner;
    public final Object request;
    public final int code;
    public final int kind;
    public final int extra;

    public StateRunnable(Object owner, Object request, int code, int kind, int extra) {
        this.owner = owner;
        this.request = request;
        this.code = code;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void run() {
    }
}
