// Stand-in for a renamed Kotlin stdlib internal: compile-level only.
package unnamed;

public final class LambdaRenderer {
    public static String render(Object function) {
        return null;
    }
}
