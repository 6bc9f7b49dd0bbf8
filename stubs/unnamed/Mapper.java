// Stand-in for a renamed library mapping function: compile-level only.
package unnamed;

public interface Mapper {
    Object transform(Object value);
}
