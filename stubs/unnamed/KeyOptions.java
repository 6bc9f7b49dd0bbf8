// Stand-in for a renamed Lottie JsonReader.Options: compile-level only.
package unnamed;

public class KeyOptions {
    public static KeyOptions of(String... names) {
        return new KeyOptions();
    }
}
