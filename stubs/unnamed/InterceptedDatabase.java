// Stand-in for a renamed Room query interceptor database: compile-level only.
package unnamed;

public class InterceptedDatabase {
}
