/*
 * Timeline whose end position is -1 and whose every position maps to time 0.
 */
package unnamed;

public final class FixedTimeline extends Timeline implements TimeSource {
    public FixedTimeline() {
        super(-9223372036854775807L);
    }

    @Override
    public final long getEndPosition() {
        return -1L;
    }

    @Override
    public final long getTime(long position) {
        return 0L;
    }
}
