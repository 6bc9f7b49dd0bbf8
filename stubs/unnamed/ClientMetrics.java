// Stand-in for a renamed Google DataTransport ClientMetrics: compile-level only.
package unnamed;

public class ClientMetrics {
}
