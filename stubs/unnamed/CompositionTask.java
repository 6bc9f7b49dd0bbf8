// Stand-in for a renamed Lottie LottieTask: compile-level only.
package unnamed;

public class CompositionTask {
}
