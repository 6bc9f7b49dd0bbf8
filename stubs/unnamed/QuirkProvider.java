// Stand-in for a renamed CameraX quirk lookup: compile-level only.
package unnamed;

public interface QuirkProvider {
    Object getQuirk(Class quirkClass);
}
