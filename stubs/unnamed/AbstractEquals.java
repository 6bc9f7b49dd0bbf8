// Stand-in for a renamed library value class with equals and hashCode: compile-level only.
package unnamed;

public abstract class AbstractEquals {
}
