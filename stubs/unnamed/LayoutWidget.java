// Stand-in for a renamed ConstraintLayout ConstraintWidget: compile-level only.
package unnamed;

/**
 * getHeight and getY always give 0 and getAnchor null here, unlike ConstraintWidget, which returns
 * its stored values.
 */
public class LayoutWidget {
    public LayoutWidget parent;
    public VerticalRun verticalRun;
    public LayoutRun horizontalRun;
    public final SizeBehaviour[] behaviours = new SizeBehaviour[2];
    public final Anchor[] anchors = new Anchor[5];
    public Anchor topAnchor;
    public Anchor bottomAnchor;
    public int widthMatchMode;
    public int heightMatchMode;
    public float heightPercent;
    public int ratioSide;
    public float ratio;
    public float verticalBias;
    public boolean measured;
    public boolean hasBaseline;
    public int baselineDistance;
    public int positionY;
    public String debugName;

    public boolean isInVerticalChain() {
        return false;
    }

    public int getHeight() {
        return 0;
    }

    public int getY() {
        return 0;
    }

    public Anchor getAnchor(AnchorType type) {
        return null;
    }
}
