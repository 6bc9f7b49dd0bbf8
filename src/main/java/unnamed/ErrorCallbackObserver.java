/*
 * The kind argument is accepted and discarded. Nothing is stored, so every instance behaves the
 * same whatever kind it is given.
 */
package unnamed;

// Listener that ignores every callback.
public final class ErrorCallbackObserver extends BaseListener {
    public ErrorCallbackObserver(int kind) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onData(DataSource source, DataChunk chunk) {
    }

    @Override
    public final void onProgress(int i) {
    }

    @Override
    public final void onResult(Object obj) {
    }

    @Override
    public final void onError(String message, Throwable error) {
    }
}
