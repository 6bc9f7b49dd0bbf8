// Stand-in for a renamed ExoPlayer audio event dispatcher: compile-level only.
package unnamed;

public class AudioListenerHandle {
    public Object target;
}
