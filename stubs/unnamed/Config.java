// Stand-in for a renamed library config: compile-level only.
package unnamed;

public class Config {
}
