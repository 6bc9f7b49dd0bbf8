// Stand-in for a renamed CameraX internal (merged output event listener): compile-level only.
package unnamed;

public class OutputEventListener implements ValueConsumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public OutputEventListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void accept(Object event) {
    }
}
