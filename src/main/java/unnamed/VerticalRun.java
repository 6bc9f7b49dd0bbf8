/*
 * Solves the vertical placement of one LayoutWidget in a dependency-graph layout. Four nodes do
 * the work: topDependency, bottomDependency, centerDependency for the baseline, and dimension for
 * the height. applyDimensions runs first. It fixes what it can at once and otherwise links each
 * node to the nodes it depends on, using margins, multipliers and the height or helper as offsets.
 * update then derives a match-constraint height from a parent percentage or a width ratio, and
 * places top and bottom from their first sources, margins and vertical bias. applyFinalDimension
 * copies the resolved top into widget.positionY, and resetRun or resetState clear the nodes before
 * another pass.
 */
package unnamed;

import java.util.ArrayList;

public final class VerticalRun extends LayoutRun {
    /**
     * Node for the baseline position, linked to top at the widget's baselineDistance.
     */
    public final AnchorNode centerDependency = new AnchorNode(this);
    /**
     * Created in applyDimensions only for widgets with a baseline, and used as the offset source
     * when center is linked to top.
     */
    public HelperDimension helper = null;

    public VerticalRun(LayoutWidget widget) {
        super(widget);
        // The type codes of the three nodes and orientation 1 are set once here for other code to
        // read.
        this.topDependency.type = 6;
        this.bottomDependency.type = 7;
        this.centerDependency.type = 8;
        this.orientation = 1;
    }

    @Override
    public final void update(Updatable dependency) {
        int size;
        int resolvedSize = 0;
        // When runType's ordinal through Sha1Step is 3, the whole method is replaced by
        // resolveCenter on the widget's top and bottom anchors with 1.
        if (Sha1Step.ordinal(this.runType) != 3) {
            SizeNode dimension = this.dimension;
            // A height is derived only when its node is ready, still unresolved and under
            // MATCH_CONSTRAINT.
            if (dimension.ready && !dimension.resolved && this.dimensionBehaviour == SizeBehaviour.MATCH_CONSTRAINT) {
                LayoutWidget widget = this.widget;
                int matchMode = widget.heightMatchMode;
                // Mode 2 takes a share of the resolved parent height, rounded half up: 333 × 0.5 =
                // 166.5, plus 0.5, truncates to 167. If the parent height is unresolved, this
                // height stays pending.
                if (matchMode == 2) {
                    LayoutWidget parent = widget.parent;
                    if (parent != null) {
                        AnchorNode parentHeight = parent.verticalRun.dimension;
                        if (parentHeight.resolved) {
                            dimension.resolve((int) ((parentHeight.value * widget.heightPercent) + 0.5f));
                        }
                    }
                } else if (matchMode == 3) {
                    // Mode 3 derives the height from the resolved width and the ratio. With width
                    // 300 and ratio 1.5, side 0 gives 450, sides 1 and -1 give 200, and any other
                    // side gives 0.
                    AnchorNode width = widget.horizontalRun.dimension;
                    if (width.resolved) {
                        int ratioSide = widget.ratioSide;
                        if (ratioSide != -1) {
                            if (ratioSide == 0) {
                                size = (int) ((width.value * widget.ratio) + 0.5f);
                            } else if (ratioSide != 1) {
                                size = 0;
                            } else {
                                size = (int) ((width.value / widget.ratio) + 0.5f);
                            }
                            resolvedSize = size;
                        } else {
                            resolvedSize = (int) ((width.value / widget.ratio) + 0.5f);
                        }
                        dimension.resolve(resolvedSize);
                    }
                }
            }
            // Placement needs both top and bottom ready; otherwise the method returns, with the
            // height possibly already resolved.
            AnchorNode top = this.topDependency;
            if (top.ready) {
                AnchorNode bottom = this.bottomDependency;
                if (bottom.ready) {
                    // Nothing is left to do when all three nodes are already resolved.
                    if (top.resolved && bottom.resolved && dimension.resolved) {
                        return;
                    }
                    boolean dimensionResolved = dimension.resolved;
                    ArrayList topSources = top.sources;
                    ArrayList bottomSources = bottom.sources;
                    SizeBehaviour matchConstraint = SizeBehaviour.MATCH_CONSTRAINT;
                    if (!dimensionResolved && this.dimensionBehaviour == matchConstraint) {
                        LayoutWidget widget = this.widget;
                        // This branch is taken when widthMatchMode is 0 and the widget is outside
                        // a vertical chain. The height is then the gap between the first top and
                        // bottom sources plus their margins, so each source list must hold at
                        // least one node. Example: sources 10 and 210 with margins 8 and -8 give
                        // top 18, bottom 202 and height 184.
                        if (widget.widthMatchMode == 0 && !widget.isInVerticalChain()) {
                            AnchorNode topSource = (AnchorNode) topSources.get(0);
                            AnchorNode bottomSource = (AnchorNode) bottomSources.get(0);
                            int start = topSource.value + this.topDependency.margin;
                            int end = bottomSource.value + this.bottomDependency.margin;
                            this.topDependency.resolve(start);
                            this.bottomDependency.resolve(end);
                            dimension.resolve(end - start);
                            return;
                        }
                    }
                    // Match type 1 takes the wrap height capped by the available space: with 184
                    // available, a wrap value of 120 gives 120, and 250 gives 184.
                    if (!dimension.resolved && this.dimensionBehaviour == matchConstraint && this.matchType == 1 && topSources.size() > 0 && bottomSources.size() > 0) {
                        AnchorNode topSource = (AnchorNode) topSources.get(0);
                        AnchorNode bottomSource = (AnchorNode) bottomSources.get(0);
                        int end = bottomSource.value + this.bottomDependency.margin;
                        int start = topSource.value + this.topDependency.margin;
                        int available = end - start;
                        int wrapValue = dimension.wrapValue;
                        if (available < wrapValue) {
                            dimension.resolve(end - start);
                        } else {
                            dimension.resolve(wrapValue);
                        }
                    }
                    // Once the height is known, the widget is placed in the gap by its vertical
                    // bias, rounded half up. Start 18, end 202, height 100 and bias 0.5 give top
                    // 18 + 42 = 60 and bottom 160.
                    if (dimension.resolved && topSources.size() > 0 && bottomSources.size() > 0) {
                        AnchorNode topSource = (AnchorNode) topSources.get(0);
                        AnchorNode bottomSource = (AnchorNode) bottomSources.get(0);
                        int start = topSource.value;
                        int end = bottomSource.value;
                        float bias = this.widget.verticalBias;
                        // When top and bottom share one source, the bias is forced to 0.5 and
                        // margins are ignored, which centres the widget on that node.
                        if (topSource == bottomSource) {
                            bias = 0.5f;
                        } else {
                            start = this.topDependency.margin + start;
                            end = this.bottomDependency.margin + end;
                        }
                        this.topDependency.resolve((int) ((((end - start) - dimension.value) * bias) + (start + 0.5f)));
                        this.bottomDependency.resolve(this.topDependency.value + dimension.value);
                        return;
                    }
                    return;
                }
            }
            return;
        }
        LayoutWidget widget = this.widget;
        resolveCenter(widget.topAnchor, widget.bottomAnchor, 1);
    }

    @Override
    public final void applyDimensions() {
        LayoutWidget widget = this.widget;
        boolean measured = widget.measured;
        SizeNode dimension = this.dimension;
        // A measured widget's height is taken from the widget before anything else.
        if (measured) {
            dimension.resolve(widget.getHeight());
        }
        boolean alreadyResolved = dimension.resolved;
        SizeBehaviour matchParent = SizeBehaviour.MATCH_PARENT;
        SizeBehaviour fixed = SizeBehaviour.FIXED;
        SizeBehaviour matchConstraint = SizeBehaviour.MATCH_CONSTRAINT;
        AnchorNode bottom = this.bottomDependency;
        AnchorNode top = this.topDependency;
        // Only an unresolved height reads its behaviour from behaviours[1]; a resolved height
        // keeps the behaviour set earlier.
        if (!alreadyResolved) {
            LayoutWidget current = this.widget;
            this.dimensionBehaviour = current.behaviours[1];
            if (current.hasBaseline) {
                this.helper = new HelperDimension(this);
            }
            SizeBehaviour behaviour = this.dimensionBehaviour;
            if (behaviour != matchConstraint) {
                // MATCH_PARENT under a FIXED-height parent pins top and bottom to the parent's
                // nodes by the margins, then returns. A parent of 500 with margins 20 and 30 gives
                // height 450.
                if (behaviour == matchParent) {
                    LayoutWidget parent = this.widget.parent;
                    if (parent != null && parent.behaviours[1] == fixed) {
                        int height = (parent.getHeight() - this.widget.topAnchor.getMargin()) - this.widget.bottomAnchor.getMargin();
                        LayoutRun.connect(top, parent.verticalRun.topDependency, this.widget.topAnchor.getMargin());
                        LayoutRun.connect(bottom, parent.verticalRun.bottomDependency, -this.widget.bottomAnchor.getMargin());
                        dimension.resolve(height);
                        return;
                    }
                }
                // A FIXED height comes straight from the widget; a MATCH_CONSTRAINT height stays
                // unresolved for the graph wiring below.
                if (behaviour == fixed) {
                    dimension.resolve(current.getHeight());
                }
            }
        } else if (this.dimensionBehaviour == matchParent) {
            // A resolved MATCH_PARENT height still needs top and bottom linked to a fixed-height
            // parent, without its value being changed.
            LayoutWidget current = this.widget;
            LayoutWidget parent = current.parent;
            if (parent != null && parent.behaviours[1] == fixed) {
                LayoutRun.connect(top, parent.verticalRun.topDependency, current.topAnchor.getMargin());
                LayoutRun.connect(bottom, parent.verticalRun.bottomDependency, -this.widget.bottomAnchor.getMargin());
                return;
            }
        }
        boolean dimensionResolved = dimension.resolved;
        AnchorNode center = this.centerDependency;
        if (dimensionResolved) {
            LayoutWidget current = this.widget;
            // For a measured widget with a known height, nodes are linked with fixed offsets
            // through LayoutRun.connect. An unmeasured widget falls through to the graph wiring
            // further down.
            if (current.measured) {
                Anchor[] anchors = current.anchors;
                // Throughout this method, anchors[2] serves as the top anchor, anchors[3] as the
                // bottom anchor and anchors[4] as the baseline anchor.
                Anchor topAnchor = anchors[2];
                Anchor topTarget = topAnchor.target;
                if (topTarget != null && anchors[3].target != null) {
                    // Inside a vertical chain only the margins are stored on the nodes. Outside a
                    // chain, both ends are linked to their targets and delegateToRun is set on
                    // both.
                    if (current.isInVerticalChain()) {
                        top.margin = this.widget.anchors[2].getMargin();
                        bottom.margin = -this.widget.anchors[3].getMargin();
                    } else {
                        AnchorNode topTargetNode = LayoutRun.getTarget(this.widget.anchors[2]);
                        if (topTargetNode != null) {
                            LayoutRun.connect(top, topTargetNode, this.widget.anchors[2].getMargin());
                        }
                        AnchorNode bottomTargetNode = LayoutRun.getTarget(this.widget.anchors[3]);
                        if (bottomTargetNode != null) {
                            LayoutRun.connect(bottom, bottomTargetNode, -this.widget.anchors[3].getMargin());
                        }
                        top.delegateToRun = true;
                        bottom.delegateToRun = true;
                    }
                    LayoutWidget owner = this.widget;
                    if (owner.hasBaseline) {
                        LayoutRun.connect(center, top, owner.baselineDistance);
                        return;
                    }
                    return;
                } else if (topTarget != null) {
                    AnchorNode targetNode = LayoutRun.getTarget(topAnchor);
                    if (targetNode != null) {
                        LayoutRun.connect(top, targetNode, this.widget.anchors[2].getMargin());
                        LayoutRun.connect(bottom, top, dimension.value);
                        LayoutWidget owner = this.widget;
                        if (owner.hasBaseline) {
                            LayoutRun.connect(center, top, owner.baselineDistance);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    // Bottom only: top sits the height above bottom.
                    Anchor bottomAnchor = anchors[3];
                    if (bottomAnchor.target != null) {
                        AnchorNode targetNode = LayoutRun.getTarget(bottomAnchor);
                        if (targetNode != null) {
                            LayoutRun.connect(bottom, targetNode, -this.widget.anchors[3].getMargin());
                            LayoutRun.connect(top, bottom, -dimension.value);
                        }
                        LayoutWidget owner = this.widget;
                        if (owner.hasBaseline) {
                            LayoutRun.connect(center, top, owner.baselineDistance);
                            return;
                        }
                        return;
                    }
                    // Baseline only: center is pinned to the target, top sits baselineDistance
                    // above it, and bottom follows top by the height.
                    Anchor baselineAnchor = anchors[4];
                    if (baselineAnchor.target != null) {
                        AnchorNode targetNode = LayoutRun.getTarget(baselineAnchor);
                        if (targetNode != null) {
                            LayoutRun.connect(center, targetNode, 0);
                            LayoutRun.connect(top, center, -this.widget.baselineDistance);
                            LayoutRun.connect(bottom, top, dimension.value);
                            return;
                        }
                        return;
                    } else if ((current instanceof AuxiliaryWidget) || current.parent == null || current.getAnchor(AnchorType.CENTER).target != null) {
                        return;
                    } else {
                        LayoutWidget owner = this.widget;
                        // Otherwise top is offset from the parent's top by the widget's y, and
                        // bottom follows it by the height.
                        LayoutRun.connect(top, owner.parent.verticalRun.topDependency, owner.getY());
                        LayoutRun.connect(bottom, top, dimension.value);
                        LayoutWidget baselineOwner = this.widget;
                        if (baselineOwner.hasBaseline) {
                            LayoutRun.connect(center, top, baselineOwner.baselineDistance);
                            return;
                        }
                        return;
                    }
                }
            }
        }
        ArrayList sources = dimension.sources;
        // An unresolved MATCH_CONSTRAINT height becomes a graph node. Mode 2 depends on the
        // parent's height. Mode 3 depends on this widget's width, unless the widget is in a
        // vertical chain or its width is also in mode 3. In both cases top and bottom are listed
        // as dependents of the height, and delegateToRun is set.
        if (!dimensionResolved && this.dimensionBehaviour == matchConstraint) {
            LayoutWidget current = this.widget;
            int matchMode = current.heightMatchMode;
            ArrayList dependents = dimension.dependents;
            if (matchMode != 2) {
                if (matchMode == 3 && !current.isInVerticalChain() && this.widget.widthMatchMode != 3) {
                    AnchorNode widthNode = this.widget.horizontalRun.dimension;
                    sources.add(widthNode);
                    widthNode.dependents.add(dimension);
                    dimension.delegateToRun = true;
                    dependents.add(top);
                    dependents.add(bottom);
                }
            } else {
                LayoutWidget parent = current.parent;
                if (parent != null) {
                    AnchorNode parentHeight = parent.verticalRun.dimension;
                    sources.add(parentHeight);
                    parentHeight.dependents.add(dimension);
                    dimension.delegateToRun = true;
                    dependents.add(top);
                    dependents.add(bottom);
                }
            }
        } else {
            // Any other height registers this run as a dependent of the height node.
            dimension.addDependency(this);
        }
        LayoutWidget anchorWidget = this.widget;
        Anchor[] anchors = anchorWidget.anchors;
        Anchor topAnchor = anchors[2];
        Anchor topTarget = topAnchor.target;
        // Same anchor cases as above, but linked through addTarget. The height or helper node is
        // passed as the offset source, with multiplier 1 or -1.
        if (topTarget != null && anchors[3].target != null) {
            if (anchorWidget.isInVerticalChain()) {
                top.margin = this.widget.anchors[2].getMargin();
                bottom.margin = -this.widget.anchors[3].getMargin();
            } else {
                AnchorNode topTargetNode = LayoutRun.getTarget(this.widget.anchors[2]);
                AnchorNode bottomTargetNode = LayoutRun.getTarget(this.widget.anchors[3]);
                if (topTargetNode != null) {
                    topTargetNode.addDependency(this);
                }
                if (bottomTargetNode != null) {
                    bottomTargetNode.addDependency(this);
                }
                // Outside a chain, a widget anchored at both ends registers this run on both
                // target nodes and sets runType to 4.
                this.runType = 4;
            }
            if (this.widget.hasBaseline) {
                addTarget(center, top, 1, this.helper);
            }
        } else if (topTarget != null) {
            AnchorNode targetNode = LayoutRun.getTarget(topAnchor);
            if (targetNode != null) {
                LayoutRun.connect(top, targetNode, this.widget.anchors[2].getMargin());
                addTarget(bottom, top, 1, dimension);
                if (this.widget.hasBaseline) {
                    addTarget(center, top, 1, this.helper);
                }
                // A MATCH_CONSTRAINT height with a positive ratio, whose width is also
                // MATCH_CONSTRAINT, is made dependent on the width, and the height node records
                // this run.
                if (this.dimensionBehaviour == matchConstraint) {
                    LayoutWidget owner = this.widget;
                    if (owner.ratio > 0.0f) {
                        LayoutRun horizontal = owner.horizontalRun;
                        if (horizontal.dimensionBehaviour == matchConstraint) {
                            horizontal.dimension.dependents.add(dimension);
                            sources.add(this.widget.horizontalRun.dimension);
                            dimension.run = this;
                        }
                    }
                }
            }
        } else {
            Anchor bottomAnchor = anchors[3];
            if (bottomAnchor.target != null) {
                AnchorNode targetNode = LayoutRun.getTarget(bottomAnchor);
                if (targetNode != null) {
                    LayoutRun.connect(bottom, targetNode, -this.widget.anchors[3].getMargin());
                    addTarget(top, bottom, -1, dimension);
                    if (this.widget.hasBaseline) {
                        addTarget(center, top, 1, this.helper);
                    }
                }
            } else {
                Anchor baselineAnchor = anchors[4];
                if (baselineAnchor.target != null) {
                    AnchorNode targetNode = LayoutRun.getTarget(baselineAnchor);
                    if (targetNode != null) {
                        LayoutRun.connect(center, targetNode, 0);
                        addTarget(top, center, -1, this.helper);
                        addTarget(bottom, top, 1, dimension);
                    }
                } else if (!(anchorWidget instanceof AuxiliaryWidget)) {
                    LayoutWidget parent = anchorWidget.parent;
                    if (parent != null) {
                        LayoutRun.connect(top, parent.verticalRun.topDependency, anchorWidget.getY());
                        addTarget(bottom, top, 1, dimension);
                        if (this.widget.hasBaseline) {
                            addTarget(center, top, 1, this.helper);
                        }
                        if (this.dimensionBehaviour == matchConstraint) {
                            LayoutWidget owner = this.widget;
                            if (owner.ratio > 0.0f) {
                                LayoutRun horizontal = owner.horizontalRun;
                                if (horizontal.dimensionBehaviour == matchConstraint) {
                                    horizontal.dimension.dependents.add(dimension);
                                    sources.add(this.widget.horizontalRun.dimension);
                                    dimension.run = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A height with no sources is marked ready at once; update only derives a height from a
        // ready node.
        if (sources.size() == 0) {
            dimension.ready = true;
        }
    }

    @Override
    public final void applyFinalDimension() {
        AnchorNode top = this.topDependency;
        if (top.resolved) {
            // Only a resolved top moves the widget; otherwise positionY keeps its previous value.
            this.widget.positionY = top.value;
        }
    }

    @Override
    public final void resetRun() {
        // Clears the group link and all four nodes for a fresh pass.
        this.group = null;
        this.topDependency.clear();
        this.bottomDependency.clear();
        this.centerDependency.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    @Override
    public final boolean isResolved() {
        // Returns false only for a MATCH_CONSTRAINT height whose heightMatchMode is not 0.
        if (this.dimensionBehaviour == SizeBehaviour.MATCH_CONSTRAINT) {
            if (this.widget.heightMatchMode != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike resetRun, this keeps group, and only clears the height's resolved flag instead of
     * clearing the height node itself.
     */
    public final void resetState() {
        this.resolved = false;
        AnchorNode top = this.topDependency;
        top.clear();
        top.resolved = false;
        AnchorNode bottom = this.bottomDependency;
        bottom.clear();
        bottom.resolved = false;
        AnchorNode center = this.centerDependency;
        center.clear();
        center.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public final String toString() {
        // Debug label built from the widget's debugName.
        return "VerticalRun " + this.widget.debugName;
    }
}
