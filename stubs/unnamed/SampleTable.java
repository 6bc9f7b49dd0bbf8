// Stand-in for a renamed ExoPlayer sample table (rate and count): compile-level only.
package unnamed;

public class SampleTable {
    public long sampleRate;
    public long sampleCount;
}
