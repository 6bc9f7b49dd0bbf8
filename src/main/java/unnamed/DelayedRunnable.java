package unnamed;

/**
 * Holds a runnable together with the delay given to DelayedTask. run() simply delegates.
 */
public final class DelayedRunnable extends DelayedTask {
    public final Runnable runnable;

    public DelayedRunnable(Runnable runnable, long delay) {
        super(delay);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override // java.lang.Object
    public final String toString() {
        String strToString = super.toString();
        String strValueOf = String.valueOf(this.runnable);
        // Presized to the combined length of both parts.
        StringBuilder sb = new StringBuilder(strValueOf.length() + strToString.length());
        sb.append(strToString);
        sb.append(strValueOf);
        return sb.toString();
    }
}
