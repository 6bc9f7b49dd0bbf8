// Stand-in for a renamed library signal value: compile-level only.
package unnamed;

public class Signal {
}
