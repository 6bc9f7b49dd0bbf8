/*
 * An immutable holder that groups one primary, one secondary and one tertiary parameter object.
 */
package unnamed;

public final class ParamSet {
    public final PrimaryParam first;
    public final SecondaryParam second;
    public final TertiaryParam third;

    public ParamSet(PrimaryParam first, SecondaryParam second, TertiaryParam third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
