// Stand-in for a renamed Okio internal (sink): compile-level only.
package unnamed;

public interface ByteSink {
    void writeRange(int offset, int count, byte[] data);
}
