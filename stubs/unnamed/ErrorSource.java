// Stand-in for a renamed library error source: compile-level only.
package unnamed;

public class ErrorSource {
}
