// Stand-in for a renamed Google DataTransport ClientHealthMetricsStore: compile-level only.
package unnamed;

public interface HealthStore {
}
