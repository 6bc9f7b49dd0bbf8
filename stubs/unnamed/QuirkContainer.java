// Stand-in for a renamed CameraX quirk holder: compile-level only.
package unnamed;

public class QuirkContainer {
    public Object quirk;

    public QuirkContainer(QuirkProvider quirkProvider, int type) {
    }
}
