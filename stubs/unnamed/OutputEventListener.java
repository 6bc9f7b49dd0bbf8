// Stand-in for a renamed CameraX internal (merged output event listener): compile-level only.
package unnamed;

public class OutputEventListener implements ValueConsumer {
    public OutputEventListener(int kind, Object target, Object argument) {
    }

    @Override
    public void accept(Object event) {
    }
}
