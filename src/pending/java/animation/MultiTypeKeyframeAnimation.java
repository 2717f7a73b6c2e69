/*
 * Computes keyframe values of one of three kinds, chosen by the type given at construction. Type 0
 * blends two color ints through ColorInterpolator, type 1 interpolates integers linearly, and any
 * other type steps between KeyframeValue objects. In each kind, a value callback set on the
 * animation takes priority over the built-in computation whenever it returns a non-null result.
 * The base animation supplies the eased progress that is passed to getValueAt.
 */
package animation;

import android.graphics.PointF;

import java.util.List;

import app.multiplex.TaggedHolder;
import colors.ColorInterpolator;
import utils.MathUtils;
import values.KeyframeValue;

public final class MultiTypeKeyframeAnimation extends TypedKeyframeAnimation {
    public final int type;

    public MultiTypeKeyframeAnimation(List list, int type) {
        super(list);
        this.type = type;
    }

    @Override // animation.KeyframeAnimation
    public final Object getValueAt(keyframes.Child keyframe, float progress) {
        switch (this.type) {
            case 0:
                return getIntValue(keyframe, progress);
            case 1: {
                Object startValue = keyframe.startValue;
                if (startValue == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                // If the end value is absent, the keyframe holds its start value, so the start int
                // also serves as the end.
                Object endValue = keyframe.endValue;
                int endInt;
                // 784923401 marks an int value that is not cached yet
                if (endValue == null) {
                    if (keyframe.startValueInt == 784923401) {
                        keyframe.startValueInt = ((Integer) startValue).intValue();
                    }
                    endInt = keyframe.startValueInt;
                } else {
                    if (keyframe.endValueInt == 784923401) {
                        keyframe.endValueInt = ((Integer) endValue).intValue();
                    }
                    endInt = keyframe.endValueInt;
                }
                Integer callbackValue;
                TaggedHolder taggedHolder = ((KeyframeAnimation) this).valueCallback;
                // The callback receives the keyframe's frames, both ints, the eased progress, the
                // linear keyframe progress and the overall progress. A null answer falls back to
                // linear interpolation.
                if (taggedHolder == null || (callbackValue = (Integer) taggedHolder.buildConfig(keyframe.startFrame, keyframe.endFrame, (Integer) startValue, Integer.valueOf(endInt), progress, getLinearCurrentKeyframeProgress(), ((KeyframeAnimation) this).progress)) == null) {
                    if (keyframe.startValueInt == 784923401) {
                        keyframe.startValueInt = ((Integer) startValue).intValue();
                    }
                    int startInt = keyframe.startValueInt;
                    PointF pointF = MathUtils.tempPoint;
                    // The cast truncates toward zero. With start 10 and end 30, progress 0.25
                    // gives 10 + 20 * 0.25 = 15, while progress 0.33 gives 16.6, stored as 16.
                    callbackValue = Integer.valueOf((int) (((endInt - startInt) * progress) + startInt));
                }
                return callbackValue;
            }
            default: {
                Object startValue = keyframe.startValue;
                TaggedHolder taggedHolder = ((KeyframeAnimation) this).valueCallback;
                // In this branch the callback gets the eased progress, and a keyframe with no end
                // frame passes Float.MAX_VALUE as its end.
                if (taggedHolder != null) {
                    float startFrame = keyframe.startFrame;
                    Float endFrame = keyframe.endFrame;
                    float endFrameValue = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
                    KeyframeValue startDocument = (KeyframeValue) startValue;
                    Object endValue = keyframe.endValue;
                    return (KeyframeValue) taggedHolder.buildConfig(startFrame, endFrameValue, startDocument, endValue == null ? startDocument : (KeyframeValue) endValue, progress, getInterpolatedCurrentKeyframeProgress(), ((KeyframeAnimation) this).progress);
                }
                // Without a callback the value jumps rather than blends: the start value holds
                // until progress is exactly 1 and an end value exists.
                return (progress != 1.0f || (keyframe.endValue) == null) ? (KeyframeValue) startValue : (KeyframeValue) keyframe.endValue;
            }
        }
    }

    /**
     * Both color ends are required. The callback is consulted only when the keyframe has an end
     * frame, and progress is clamped to 0..1 so that interpolator overshoot never reaches
     * ColorInterpolator.
     */
    public int getIntValue(keyframes.Child keyframe, float progress) {
        Object startValue = keyframe.startValue;
        if (startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        TaggedHolder taggedHolder = ((KeyframeAnimation) this).valueCallback;
        if (taggedHolder != null) {
            Float endFrame = keyframe.endFrame;
            if (endFrame != null) {
                Integer callbackValue = (Integer) taggedHolder.buildConfig(keyframe.startFrame, endFrame, (Integer) startValue, (Integer) keyframe.endValue, progress, getLinearCurrentKeyframeProgress(), ((KeyframeAnimation) this).progress);
                if (callbackValue != null) {
                    return callbackValue;
                }
            }
        }
        float clamped = MathUtils.clamp(progress, 0.0f, 1.0f);
        return ColorInterpolator.interpolate((Integer) startValue, clamped, (Integer) keyframe.endValue);
    }
}
