// Stand-in for Glide's buffered stream state (TypedHolder resetPosition): compile-level.
package unnamed;

public class ArrayHolder {
    public byte[] buffer = new byte[0];
    public int limit;
}
