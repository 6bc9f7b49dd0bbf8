/*
 * Writes a char into a byte array at a slot that advance reserves, so advance must run first. Mode
 * 0 writes two bytes, high byte first. Other modes write only the low byte.
 */
package unnamed;

public final class Utf16Writer extends ByteFieldWriter
{
    public final int mode;
    public final char value;

    public Utf16Writer(char value, int mode)
    {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public void encode(byte[] bytes) {
        switch (this.mode) {
            case 0:
                // For 'A' (0x0041) at offset 4, this sets bytes[4] to 0x00 and bytes[5] to 0x41.
                bytes[this.offset + 0] = (byte)(this.value >>> 8 & 0xFF);
                bytes[this.offset + 1] = (byte)(this.value >>> 0 & 0xFF);
                return;
        }
        bytes[this.offset + 0] = (byte)(this.value >>> 0 & 0xFF);
    }

    @Override
    public void advance(int[] positions) {
        switch (this.mode) {
            case 0:
                // positions[0] is the next free index, so 4 becomes 6 here.
                this.offset = positions[0];
                positions[0] = this.offset + 2;
                return;
        }
        this.offset = positions[0];
        positions[0] = this.offset + 1;
    }
}
