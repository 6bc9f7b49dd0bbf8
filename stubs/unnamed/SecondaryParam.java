// Stand-in for a renamed library parameter: compile-level only.
package unnamed;

public class SecondaryParam {
}
