// Stand-in for ExoPlayer's TrackIdGenerator under its obfuscated name (TypedHolder kind 24): compile-level.
package unnamed;

public class gp4 {
    public int c;
    public String e;

    public void a() {
    }

    public void b() {
    }
}
