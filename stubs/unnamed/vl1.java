// Stand-in for ExoPlayer's Format.Builder under its obfuscated name (TypedHolder kind 24): compile-level.
package unnamed;

import java.util.List;

public class vl1 {
    public String a;
    public String c;
    public int d;
    public String k;
    public List m;
    public int C;
}
