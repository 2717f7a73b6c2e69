/*
 * Constraint helper that can pass its own visibility and elevation on to the views it references.
 * init sets applyVisibility and applyElevation from layout attributes. Once the helper sits in a
 * ConstraintLayout, onAttachedToWindow copies its visibility to each referenced child and adds its
 * elevation to that child. The setElevation and setVisibility overrides re-run applyLayoutFeatures
 * on the parent after every change.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ElevationVisibilityHelper extends ConstraintHelper {
    public boolean applyElevation;
    public boolean applyVisibility;

    public ElevationVisibilityHelper(Context context) {
        super(context);
    }

    public ElevationVisibilityHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ElevationVisibilityHelper(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Empty by default; subclasses may override it.
     */
    public void onConfigure(CoreVirtualLayout mBase, int layoutDirection, int i2) {}

    @Override
    public final void applyLayoutFeaturesInConstraintSet(ConstraintLayout constraintLayout) {
        // Constraint-set application reuses the same applyLayoutFeatures path that the two setters
        // trigger.
        applyLayoutFeatures(constraintLayout);
    }

    @Override
    public void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, LayoutStyleables.CONSTRAINT_LAYOUT_LAYOUT);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Index 6 enables applyVisibility and index 22 enables applyElevation; the
                // attribute's value is never read, so its mere presence turns the flag on.
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 22) {
                    this.applyElevation = true;
                }
            }
            // Recycling hands the TypedArray back for reuse and must come after the last read from
            // it.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // mIds holds the referenced ids and mCount how many of them are valid; an id with
                // no matching child view is skipped.
                for (int i = 0; i < this.mCount; i++) {
                    View child = constraintLayout.getViewById(this.mIds[i]);
                    if (child != null) {
                        if (this.applyVisibility) {
                            child.setVisibility(visibility);
                        }
                        // Elevation is added to the child's current translationZ rather than
                        // assigned: a child at 2 with a helper elevation of 4 ends at 6. Zero or
                        // negative elevation changes nothing.
                        if (this.applyElevation && elevation > 0.0f) {
                            child.setTranslationZ(child.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        // Before the helper is attached its parent is null, so only the helper itself changes; the
        // same holds for setVisibility below.
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }
}
