// Stand-in for a renamed Firebase fetch request: compile-level only.
package unnamed;

public class FetchRequest {
}
