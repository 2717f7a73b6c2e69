/*
 * A constraint widget that is a single line inside its parent and exposes one anchor. It can be
 * placed by an offset from the parent's start side (guideBegin), an offset back from the end side
 * (guideEnd) or a fraction (guidePercent), each -1 when unset. c adds the matching equations to
 * the linear system, and S writes the solved position back. setOrientation and h keep the anchor
 * lists in step with the orientation.
 */
package unnamed;

import java.util.HashMap;

public class GuidelineWidget extends ef4 {
    /**
     * Set by applyMargin and cleared by c once the anchor's resolved value has been pinned; both C
     * and D report it.
     */
    public boolean needsUpdate;
    /**
     * c tries guideBegin, then guideEnd, then guidePercent, so when several are set only the first
     * one applies.
     */
    public float guidePercent = -1.0f;
    public int guideBegin = -1;
    public int guideEnd = -1;
    public ve4 anchor = this.L;
    /**
     * Orientation 1 uses anchor K and answers LEFT/RIGHT lookups, while 0 uses L and answers
     * TOP/BOTTOM. Change it through setOrientation so T and S are rebuilt with it.
     */
    public int orientation = 0;

    @Override
    public final boolean C() {
        return this.needsUpdate;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final boolean D() {
        return this.needsUpdate;
    }

    /**
     * Replaces the inherited anchor list with the single current anchor and points every slot of S
     * at it, so each side lookup reaches the same line.
     */
    public GuidelineWidget() {
        this.T.clear();
        this.T.add(this.anchor);
        int length = this.S.length;
        for (int i = 0; i < length; i++) {
            this.S[i] = this.anchor;
        }
    }

    @Override
    public final void S(cab linearSystem, boolean z) {
        ef4 constraintWidget = this.W;
        if (constraintWidget == null) {
            return;
        }
        ve4 constraintAnchor = this.anchor;
        int anchorPriority = cab.n(constraintAnchor);
        if (this.orientation == 1) {
            this.b0 = anchorPriority;
            this.c0 = 0;
            N(constraintWidget.m());
            Q(0);
            return;
        }
        this.b0 = 0;
        this.c0 = anchorPriority;
        Q(constraintWidget.s());
        N(0);
    }

    public final void applyMargin(int i) {
        this.anchor.l(i);
        this.needsUpdate = true;
    }

    public final void setOrientation(int i) {
        // A call with the current orientation changes nothing; otherwise T and S are rebuilt
        // around the newly chosen anchor.
        if (this.orientation != i) {
            this.orientation = i;
            this.T.clear();
            if (this.orientation == 1) {
                this.anchor = this.K;
            } else {
                this.anchor = this.L;
            }
            this.T.add(this.anchor);
            ve4[] constraintAnchorArr = this.S;
            int length = constraintAnchorArr.length;
            for (int i2 = 0; i2 < length; i2++) {
                constraintAnchorArr[i2] = this.anchor;
            }
        }
    }

    @Override
    public final void c(cab linearSystem, boolean z) {
        ve4 constraintAnchor;
        ve4 constraintAnchor2;
        boolean z2;
        ef4 constraintWidgetContainer = (ff4) this.W;
        if (constraintWidgetContainer != null) {
            ve4 anchor = constraintWidgetContainer.k(ve4.a.LEFT);
            ve4 anchor2 = constraintWidgetContainer.k(ve4.a.RIGHT);
            ef4 constraintWidget = this.W;
            boolean z3 = constraintWidget != null && constraintWidget.V[0] == ef4.a.WRAP_CONTENT;
            // Orientation 0 bounds the line by the parent's TOP and BOTTOM, otherwise by LEFT and
            // RIGHT. z2 records whether the parent wraps content in that same direction.
            if (this.orientation == 0) {
                ve4 anchor3 = constraintWidgetContainer.k(ve4.a.TOP);
                constraintAnchor2 = constraintWidgetContainer.k(ve4.a.BOTTOM);
                ef4 constraintWidget2 = this.W;
                boolean z4 = constraintWidget2 != null && constraintWidget2.V[1] == ef4.a.WRAP_CONTENT;
                constraintAnchor = anchor3;
                z2 = z4;
            } else {
                constraintAnchor = anchor;
                constraintAnchor2 = anchor2;
                z2 = z3;
            }
            // After applyMargin, if the anchor has a resolved value, the variable is fixed to it
            // with d instead of being derived from begin, end or percent. In a wrapping parent,
            // the end bound is also linked to it. This runs once per applyMargin because
            // needsUpdate is then cleared.
            if (this.needsUpdate && this.anchor.c) {
                hah createVariable = linearSystem.k(this.anchor);
                linearSystem.d(createVariable, this.anchor.d());
                if (this.guideBegin != -1) {
                    if (z2) {
                        linearSystem.f(linearSystem.k(constraintAnchor2), createVariable, 0, 5);
                    }
                } else if (this.guideEnd != -1 && z2) {
                    hah createVariable2 = linearSystem.k(constraintAnchor2);
                    linearSystem.f(createVariable, linearSystem.k(constraintAnchor), 0, 5);
                    linearSystem.f(createVariable2, createVariable, 0, 5);
                }
                this.needsUpdate = false;
            } else if (this.guideBegin != -1) {
                hah createVariable3 = linearSystem.k(this.anchor);
                linearSystem.e(createVariable3, linearSystem.k(constraintAnchor), this.guideBegin, 8);
                if (z2) {
                    linearSystem.f(linearSystem.k(constraintAnchor2), createVariable3, 0, 5);
                }
            } else if (this.guideEnd != -1) {
                hah createVariable4 = linearSystem.k(this.anchor);
                hah createVariable5 = linearSystem.k(constraintAnchor2);
                // The offset is negated so the line is measured back from the end bound; for
                // example, guideEnd 30 becomes an offset of -30.
                linearSystem.e(createVariable4, createVariable5, -this.guideEnd, 8);
                if (z2) {
                    linearSystem.f(createVariable4, linearSystem.k(constraintAnchor), 0, 5);
                    linearSystem.f(createVariable5, createVariable4, 0, 5);
                }
            } else if (this.guidePercent != -1.0f) {
                hah createVariable6 = linearSystem.k(this.anchor);
                hah createVariable7 = linearSystem.k(constraintAnchor2);
                float f = this.guidePercent;
                // The row weighs the anchor by -1 and the end bound by f. When the row balances at
                // zero, f 0.25 with the end at 400 places the line at 100.
                tb0 createRow = linearSystem.l();
                createRow.d.g(createVariable6, -1.0f);
                createRow.d.g(createVariable7, f);
                linearSystem.c(createRow);
            }
        }
    }

    @Override
    public final void h(ef4 constraintWidget, HashMap hashMap) {
        super.h(constraintWidget, hashMap);
        GuidelineWidget guidelineWidget = (GuidelineWidget) constraintWidget;
        this.guidePercent = guidelineWidget.guidePercent;
        this.guideBegin = guidelineWidget.guideBegin;
        this.guideEnd = guidelineWidget.guideEnd;
        setOrientation(guidelineWidget.orientation);
    }

    @Override
    public final ve4 k(ve4.a type) {
        switch (type) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            default:
                break;
        }
        return null;
    }
}
