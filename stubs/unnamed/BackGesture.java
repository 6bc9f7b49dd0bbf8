// Stand-in for a renamed AndroidX BackEventCompat: compile-level only.
package unnamed;

public class BackGesture {
    public float progress;
    public int edge;
}
