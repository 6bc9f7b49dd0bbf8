// Stand-in for a renamed gms Tasks failure consumer: compile-level only.
package unnamed;

public interface Filter {
    void accept(Object listener);
}
