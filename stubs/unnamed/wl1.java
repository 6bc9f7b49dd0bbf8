// Stand-in for ExoPlayer's Format under its obfuscated name (TypedHolder kind 24): compile-level.
package unnamed;

import java.util.List;

public class wl1 {
    public String a;
    public String c;
    public int d;
    public String l;
    public List n;
    public int O0;

    public wl1(vl1 builder) {
        this.a = builder.a;
        this.c = builder.c;
        this.d = builder.d;
        this.l = builder.k;
        this.n = builder.m;
        this.O0 = builder.C;
    }
}
