package unnamed;

public final class Utf8StateTracker
{
    public boolean ready;
    public boolean expectingContinuation;
    public boolean lastByteValid;
    public int index;
    public int offset;
    public long startPosition;
    public long endPosition;
    public final SampleOutput source;

    public Utf8StateTracker(SampleOutput source)
    {
        this.source = source;
    }

    /**
     * Looks at the byte just past the bytes already counted in offset; when it is not
     * inside this chunk, the chunk length is added to offset instead.
     */
    public final void scanContinuation(int startIndex, int readLimit, byte[] byteArray)
    {
        // Runs only while a continuation is expected; startIndex 2 with offset 0 checks index 3.
        if (expectingContinuation) {
            final int shift;
            int readOffset = this.offset;

            shift = startIndex + 1 - readOffset;

            // Out of range, offset carries over: startIndex 0, offset 0, readLimit 1 gives offset
            // 1, so the next chunk from 0 checks index 0.
            if (shift < readLimit) {
                int byteAtShift = ((int)byteArray[shift] & 0xFF);
                // Keeps the top two bits; tag 0 means a byte below 0x40.
                int continuationTag = ((byteAtShift) & 0xC0) >> 6;

                this.lastByteValid = (continuationTag == 0);

                this.expectingContinuation = false;
            }
            else this.offset = readLimit - startIndex + readOffset;
        }
    }
}
