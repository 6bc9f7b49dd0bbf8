// Stand-in for a renamed library data source: compile-level only.
package unnamed;

public class DataSource {
}
