// Stand-in for the posted result job (TypedHolder handleState, unclear library): compile-level.
package unnamed;

public class CallbackRunnable implements Runnable {
    public CallbackRunnable(int kind, Object owner, Object request, Object result) {
    }

    @Override
    public void run() {
    }
}
