// Stand-in for a renamed Google DataTransport Encoding: compile-level only.
package unnamed;

public class PayloadEncoding {
}
