// Stand-in for a renamed ExoPlayer ListenerSet event: compile-level only.
package unnamed;

public interface ListenerAction {
    void invoke(Object listener);

    void subscribe(Object listener, EventFlags flags);
}
