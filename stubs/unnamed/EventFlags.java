// Stand-in for a renamed ExoPlayer FlagSet: compile-level only.
package unnamed;

public class EventFlags {
}
