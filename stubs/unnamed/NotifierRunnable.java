// Stand-in for the posted notification job (TypedHolder notifyOnHandler): compile-level.
package unnamed;

public class NotifierRunnable implements Runnable {
    public final Object owner;
    public final Notifier notifier;
    public final int kind;

    public NotifierRunnable(Object owner, Notifier notifier, int kind) {
        this.owner = owner;
        this.notifier = notifier;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
