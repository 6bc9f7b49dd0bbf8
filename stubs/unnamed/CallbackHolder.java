// Stand-in for a handler/callback pair (library internal, TargetRunnable kind 7): compile-level.
package unnamed;

public class CallbackHolder {
    public Object callback;
    public Object handler;
    public ResultCallback resultCallback;
    public MessageCallback messageCallback;

    public interface MessageCallback {
        void onMessage(String message);
    }
}
