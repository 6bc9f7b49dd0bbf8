// Stand-in for a renamed emoji2 metadata loader callback: compile-level only.
package unnamed;

public abstract class LoaderCallback {
    public abstract void onFailed(Throwable error);
}
