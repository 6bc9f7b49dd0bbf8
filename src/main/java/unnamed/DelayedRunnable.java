/*
 * Wraps a Runnable as a DelayedTask with the given delay; run forwards to the wrapped runnable,
 * and toString appends the runnable's text to the superclass text.
 */
package unnamed;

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
        String text = super.toString();
        String runnableText = String.valueOf(this.runnable);
        // The capacity covers both strings, so appending never regrows the builder; a null
        // runnable prints as "null".
        StringBuilder sb = new StringBuilder(runnableText.length() + text.length());
        sb.append(text);
        sb.append(runnableText);
        return sb.toString();
    }
}
