/*
 * Extends the base parameters with the layout's row, column and cell counts, and adds those counts
 * to the serialized bytes.
 */
package unnamed;

public final class PayloadWriter extends BaseParams {

    public final int widthPx;
    public final int heightPx;
    public final int depthPx;

    public PayloadWriter(ColorLayout layout) {
        super(layout);
        this.widthPx = layout.rowCount;
        this.heightPx = layout.colCount;
        this.depthPx = layout.cellCount;
    }

    @Override
    public byte[] toBytes() {
        byte[] array = super.toBytes();

        // The three counts are written into the array built by the superclass, at byte offsets 16,
        // 20 and 24.
        ByteUtils.writeInt(widthPx, 16, array);
        ByteUtils.writeInt(heightPx, 20, array);
        ByteUtils.writeInt(depthPx, 24, array);
        return array;
    }
}
