// Stand-in for the posted failure job (TypedHolder handleState, unclear library): compile-level.
package unnamed;

public class StateRunnable implements Runnable {
    public StateRunnable(Object owner, Object request, int code, int kind, int extra) {
    }

    @Override
    public void run() {
    }
}
