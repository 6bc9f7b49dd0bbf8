// Stand-in for a renamed Google DataTransport TransportContext: compile-level only.
package unnamed;

public class DeliveryContext {
}
