/*
 * Turns a platform layer state into a transformable draw layer. invalidate and updateSize register
 * the layer as dirty with its owning view, and drawLayer later syncs the pivot, re-records content
 * and clears that registration. computeTransform lazily rebuilds a 4x4 matrix from the layer's
 * translation, rotations, scales and pivot. getInverseMatrix keeps its inverse alongside. mapPoint
 * runs points through either matrix. The forward matrix is rebuilt only while transformDirty is
 * set, and the inverse only while needsTransformUpdate is set.
 */
package app.dispatch;

import android.view.ViewParent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.density.DensityDefaults;
import app.drawing.DrawingScope;
import app.geometry.Offsets;
import app.graphics.LayerCanvas;
import app.graphics.PivotOrigin;
import app.graphics.TransformMatrix;
import app.layer.LayerImpl;
import app.layer.LayerState;
import app.node.LayerHandle;
import app.sizing.SizeConversions;
import app.unit.DensityScope;
import app.unit.IntOffsets;
import app.unit.IntSizes;
import app.unit.LayoutDirection;

public final class RenderLayer implements LayerHandle {
    public final LayerCanvas canvas;
    public final DrawingScope drawScope;
    public Function2 drawBlock;
    public Function0 invalidateCallback;
    /**
     * True when the last forward matrix built was the identity, which lets getInverseMatrix copy
     * instead of invert and mapPoint skip the multiply; starts true before any matrix exists.
     */
    public boolean isIdentity;
    public boolean isDetached;
    /**
     * Set while the layer is registered as dirty with ownerView; invalidate and updateSize set it
     * at most once, and drawLayer clears it.
     */
    public boolean invalidated;
    public LayerState layerParams;
    public final ViewNode ownerView;
    public TransformMatrix inverseMatrix;
    /**
     * Width in the high 32 bits and height in the low 32 bits, the order in which drawLayer
     * unpacks it.
     */
    public long size;
    public boolean transformDirty;
    /**
     * Lazily created inverse cache; a NaN first entry records that the last matrix had no inverse.
     */
    public float[] inverseTransform;
    /**
     * Pivot as fractions of the size, read through PivotOrigin; CENTER leaves the layer state's
     * pivot untouched in drawLayer.
     */
    public long pivot;
    public final float[] transform;
    public final DispatchFunction invalidator;
    public DensityScope density;
    public LayoutDirection layoutDirection;
    public int mode;
    public boolean needsRedraw;
    /**
     * When set, getInverseMatrix recomputes the inverse instead of returning the cached array.
     */
    public boolean needsTransformUpdate;

    @Override
    public final void invalidate() {
        // Calls made while already dirty or after detaching do nothing, so the owner hears of each
        // dirty period only once.
        if (invalidated || isDetached) return;
        ownerView.invalidate();
        if (true != invalidated) {
            invalidated = true;
            // The owner is told this layer is dirty; drawLayer reports false once content has been
            // recorded.
            ownerView.setLayerDirty(this, true);
        }
    }

    public RenderLayer(LayerState defaultWithViewNode, LayerCanvas canvas, ViewNode ownerView, Function2 drawBlock, Function0 invalidateCallback) {
        layerParams = defaultWithViewNode;
        this.canvas = canvas;
        this.ownerView = ownerView;
        this.drawBlock = drawBlock;
        this.invalidateCallback = invalidateCallback;
        long maxDimension = Integer.MAX_VALUE;
        // Packs 2147483647 as both width (high bits) and height (low bits) until updateSize
        // supplies a real size.
        size = maxDimension & 0xffffffffL | maxDimension << 32;
        transform = TransformMatrix.create();
        density = DensityDefaults.defaultDensity();
        layoutDirection = LayoutDirection.Ltr;
        drawScope = new DrawingScope();
        pivot = PivotOrigin.CENTER;
        isIdentity = true;
        invalidator = new DispatchFunction(this, 5);
    }

    /**
     * Returns the inverse of computeTransform, or null when it cannot be inverted. The same array
     * is returned every time and is overwritten when recomputed.
     */
    public final float[] getInverseMatrix() {
        float[] inverseTransform = this.inverseTransform;
        if (inverseTransform == null) {
            inverseTransform = TransformMatrix.create();
            this.inverseTransform = inverseTransform;
        }
        // With no update pending, the cached inverse is returned unless an earlier attempt marked
        // it as non-invertible.
        if (!needsTransformUpdate) {
            if (Float.isNaN(inverseTransform[0])) {
                return null;
            }
        } else {
            // The flag is cleared before computing, so a failed inversion stays cached as NaN
            // instead of being retried on every call.
            needsTransformUpdate = false;
            float[] computeTransform = this.computeTransform();
            // An identity transform is its own inverse, so the forward array is copied as is.
            if (isIdentity) {
                System.arraycopy(computeTransform, 0, inverseTransform, 0, computeTransform.length);
                return inverseTransform;
            }
            // A NaN first entry marks a matrix that could not be inverted
            if (!PlatformUtils.invertTo(computeTransform, inverseTransform)) {
                inverseTransform[0] = Float.NaN;
                return null;
            }
        }
        return inverseTransform;
    }

    /**
     * Rebuilds the matrix only when transformDirty is set, otherwise returns the array as last
     * built; the layout is column-major, so the translation lands in entries 12 to 14.
     */
    public final float[] computeTransform() {
        float[] transform = this.transform;
        if (this.transformDirty) {
            LayerState layerParams = this.layerParams;
            long pivotOffset = layerParams.pivotOffset;
            LayerImpl impl = layerParams.impl;
            // A pivot with both coordinates NaN falls back to the centre of the layer
            if ((0x7fffffff7fffffffL & pivotOffset) == 9205357640488583168L) {
                pivotOffset = SizeConversions.center(SizeConversions.toSize(this.size));
            }
            // pivotOffset holds x as float bits in the high 32 bits and y in the low 32 bits.
            float pivotX = Float.intBitsToFloat((int) (pivotOffset >> 32));
            float pivotY = Float.intBitsToFloat((int) (pivotOffset & 0xffffffffL));
            float translationX = impl.getTranslationX();
            float translationY = impl.getTranslationY();
            float rotationX = impl.getRotationX();
            float rotationY = impl.getRotationY();
            float rotationZ = impl.getRotationZ();
            float scaleX = impl.getScaleX();
            float scaleY = impl.getScaleY();
            // Degrees become radians by multiplying by pi/180; for example 90 degrees gives about
            // 1.5708.
            double radiansX = rotationX * 0.017453292519943295;
            float sinX = (float) Math.sin(radiansX);
            float cosX = (float) Math.cos(radiansX);
            float negSinX = -sinX;
            // The translation is itself rotated: (translationY, 0) is turned about X to give
            // rotatedY and rotatedZ, then (translationX, rotatedZ) is turned about Y to give
            // rotatedX and depth.
            float rotatedY = translationY * cosX - 0.0F * sinX;
            float rotatedZ = 0.0F * cosX + translationY * sinX;
            double radiansY = rotationY * 0.017453292519943295;
            float sinY = (float) Math.sin(radiansY);
            float cosY = (float) Math.cos(radiansY);
            float negSinY = -sinY;
            float sinXsinY = sinX * sinY;
            float sinXcosY = sinX * cosY;
            float cosXsinY = cosX * sinY;
            float cosXcosY = cosX * cosY;
            float rotatedX = rotatedZ * sinY + translationX * cosY;
            float depth = rotatedZ * cosY + -translationX * sinY;
            double radiansZ = rotationZ * 0.017453292519943295;
            float sinZ = (float) Math.sin(radiansZ);
            float cosZ = (float) Math.cos(radiansZ);
            float negSinZ = -sinZ;
            // m00 to m02 are scaled by scaleX and m10 to m12 by scaleY; m20 to m22 stay unscaled.
            // With all angles 0 and both scales 1 this is the identity, and entry 12 becomes
            // -pivotX + translationX + pivotX = translationX.
            float m00 = (sinXsinY * sinZ + cosY * cosZ) * scaleX;
            float m01 = sinZ * cosX * scaleX;
            float m02 = (sinZ * sinXcosY + cosZ * negSinY) * scaleX;
            float m10 = (cosZ * sinXsinY + negSinZ * cosY) * scaleY;
            float m11 = cosX * cosZ * scaleY;
            float m12 = (cosZ * sinXcosY + negSinZ * negSinY) * scaleY;
            float m20 = cosXsinY * 1.0F;
            float m21 = negSinX * 1.0F;
            float m22 = cosXcosY * 1.0F;
            // Only a full 16-entry array is written.
            if (transform.length >= 16) {
                transform[0] = m00;
                transform[1] = m01;
                transform[2] = m02;
                transform[3] = 0.0f;
                transform[4] = m10;
                transform[5] = m11;
                transform[6] = m12;
                transform[7] = 0.0f;
                transform[8] = m20;
                transform[9] = m21;
                transform[10] = m22;
                transform[11] = 0.0f;
                float negPivotX = -pivotX;
                // Applying the matrix to minus the pivot and then adding the pivot back makes
                // rotation and scale act about the pivot point instead of the origin.
                transform[12] = m00 * negPivotX - pivotY * m10 + rotatedX + pivotX;
                transform[13] = m01 * negPivotX - pivotY * m11 + rotatedY + pivotY;
                transform[14] = negPivotX * m02 - pivotY * m12 + depth;
                transform[15] = 1.0f;
            }
            this.transformDirty = false;
            // Refreshed here so that getInverseMatrix and mapPoint see whether the new matrix lets
            // them take the identity shortcut.
            this.isIdentity = TransformMatrix.isIdentity(transform);
        }
        return transform;
    }

    /**
     * Does nothing unless the layer is dirty. Otherwise it syncs the pivot, records content with
     * the current density, direction, size and invalidator, then drops the dirty registration.
     */
    public final void drawLayer() {
        if (invalidated) {
            // A non-centre pivot is converted to pixels when the layer state's size differs from
            // this size. Example: fractions 0.25 and 1.0 on a 200 by 100 size give (50, 100),
            // packed with x's float bits high.
            if (!PivotOrigin.equalsValue(this.pivot, PivotOrigin.CENTER) && !IntSizes.equalsValue(this.layerParams.layerSize, this.size)) {
                LayerState layerParams = this.layerParams;
                float pivotX = PivotOrigin.pivotFractionX(this.pivot) * (int) (this.size >> 32);
                float pivotY = PivotOrigin.pivotFractionY(this.pivot) * (int) (this.size & 0xffffffffL);
                long highBits = Float.floatToRawIntBits(pivotX);
                long pivotOffset = Float.floatToRawIntBits(pivotY) & 0xffffffffL | highBits << 32;
                // The platform layer is updated only when the packed pivot actually changes.
                if (!Offsets.equalsValue(layerParams.pivotOffset, pivotOffset)) {
                    layerParams.pivotOffset = pivotOffset;
                    layerParams.impl.setPivotOffset(pivotOffset);
                }
            }
            this.layerParams.record(this.density, this.layoutDirection, this.size, this.invalidator);
            if (this.invalidated) {
                this.invalidated = false;
                this.ownerView.setLayerDirty(this, false);
            }
        }
    }

    /**
     * offsetToRoot packs x high and y low. The layer is moved only when the offset changes, but
     * the parent is told of a descendant invalidation on every call.
     */
    public final void updatePosition(long offsetToRoot) {
        ViewNode ownerView = this.ownerView;
        if (ownerView.layerTrackingEnabled) {
            ownerView.onLayerChanged(-4.0f);
        }
        LayerState layerParams = this.layerParams;
        if (!IntOffsets.equalsValue(layerParams.topLeft, offsetToRoot)) {
            layerParams.topLeft = offsetToRoot;
            long layerSize = layerParams.layerSize;
            layerParams.impl.setPosition((int) (offsetToRoot >> 32), (int) (offsetToRoot & 0xffffffffL), layerSize);
        }
        ViewParent parent = ownerView.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(ownerView, ownerView);
        }
    }

    /**
     * Uses the same packing as size. An equal size is ignored. Otherwise the size is stored and
     * the layer is marked dirty exactly as invalidate does, so drawLayer records at the new size.
     */
    public final void updateSize(long newDisplayParams) {
        long newDp = newDisplayParams;
        if (!IntSizes.equalsValue(newDp, this.size)) {
            if (this.ownerView.layerTrackingEnabled) {
                this.ownerView.onLayerChanged(-4.0f);
            }
            this.size = newDp;
            if (!this.invalidated) {
                if (!this.isDetached) {
                    this.ownerView.invalidate();
                    if (true != this.invalidated) {
                        this.invalidated = true;
                        this.ownerView.setLayerDirty(this, true);
                    }
                }
            }
        }
    }

    /**
     * inverse selects the inverse matrix; when that has no inverse, a fixed sentinel value is
     * returned instead of a mapped point.
     */
    public final long mapPoint(long localPosition, boolean inverse) {
        float[] matrix;
        if (inverse) {
            matrix = this.getInverseMatrix();
            if (matrix == null) {
                return 9187343241974906880L;
            }
        } else {
            matrix = this.computeTransform();
        }
        // isIdentity reflects the last forward matrix built; when it holds, the point comes back
        // unchanged with no multiply.
        if (this.isIdentity) {
            return localPosition;
        }
        return TransformMatrix.map(matrix, localPosition);
    }
}
