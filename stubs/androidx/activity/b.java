// Stand-in for an obfuscated androidx.activity helper holding a run-once Runnable (RunnableTask kind 1): compile-level only.
package androidx.activity;

public class b {
    public Runnable b;
}
