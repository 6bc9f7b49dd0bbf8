// Stand-in for a renamed library handler of one Signal: compile-level only.
package unnamed;

public interface SignalHandler {
    void handle(Signal signal);
}
