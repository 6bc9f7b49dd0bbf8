// Stand-in for a renamed gRPC internal (ConfigOrError): compile-level only.
package unnamed;

public final class ParsedConfig {
    public ParsedConfig(Object config) {
    }
}
