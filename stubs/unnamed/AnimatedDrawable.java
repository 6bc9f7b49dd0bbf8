// Stand-in for a renamed Glide GifDrawable (state, frame loader, decoder): compile-level only.
package unnamed;

public class AnimatedDrawable {
    public State state;

    public static class State {
        public Loader frameLoader;
    }

    public static class Loader {
        public Object decoder;
    }
}
