// Stand-in for a renamed Lottie JSON parse failure: compile-level only.
package unnamed;

public class ParseException extends Exception {
}
