// Stand-in for Glide's transition options (renamed): the cross-fade is not animated here.
package unnamed;

public final class TransitionFactory {

    public static TransitionFactory crossFade() {
        return new TransitionFactory();
    }
}
