// Stand-in for a callback/owner reference pair (library internal, TargetRunnable kind 10): compile-level.
package unnamed;

public class ClearableRef {
    public Object callback;
    public Object owner;
}
