/*
 * Node holding three public int counters, red, green and blue, each starting at zero.
 */
package unnamed;

public final class CounterState extends BaseNode {
    public int red = 0;
    public int green = 0;
    public int blue = 0;

    public CounterState() {
        super(0);
    }

    @Override
    public final BaseNode self() {
        return this;
    }
}
