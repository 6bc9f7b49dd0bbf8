// Stand-in for a renamed Glide Options: compile-level only.
package unnamed;

public class DecodeOptions {
}
