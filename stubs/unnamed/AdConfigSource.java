// Stand-in for a renamed library config source (ConfigBuilder): compile-level only.
package unnamed;

public class AdConfigSource {
}
