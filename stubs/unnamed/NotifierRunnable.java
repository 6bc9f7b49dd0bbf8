// Stand-in for the posted notification job (TypedHolder notifyOnHandler): compile-level.
package unnamed;

public class NotifierRunnable implements Runnable {
    public NotifierRunnable(Object owner, Notifier notifier, int kind) {
    }

    @Override
    public void run() {
    }
}
