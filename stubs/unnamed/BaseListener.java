// Stand-in for a renamed library download listener: compile-level only.
package unnamed;

public abstract class BaseListener {
    public abstract void onComplete();

    public abstract void onData(DataSource source, DataChunk chunk);

    public abstract void onProgress(int progress);

    public abstract void onResult(Object result);

    public abstract void onError(String message, Throwable error);
}
