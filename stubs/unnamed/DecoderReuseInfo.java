// Stand-in for a renamed ExoPlayer DecoderReuseEvaluation: compile-level only.
package unnamed;

public class DecoderReuseInfo {
}
