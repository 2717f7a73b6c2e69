/*
 * Drives a value along a list of keyframes. setProgress clamps the progress to the keyframes'
 * range and asks the keyframes wrapper whether the value changed; if it did, it notifies the
 * registered listeners in the order they were added. getValue then computes the value for the
 * current keyframe through the subclass's getValueAt or getSplitDimensionValue. The wrapper is
 * chosen by keyframe count, tracks the current keyframe, and tells getValue when the previous
 * value can be reused.
 */
package animation;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

import app.multiplex.TaggedHolder;
import wrappers.EmptyKeyframesWrapper;

public abstract class KeyframeAnimation {
    public TaggedHolder valueCallback;
    /**
     * -1 means the value has not been read yet. getEndProgress and setProgress fill
     * cachedEndProgress and cachedStartProgress from the wrapper on first use and reuse them
     * afterwards.
     */
    public float cachedEndProgress = -1.0f;
    public Object cachedValue = null;
    public float cachedStartProgress = -1.0f;

    public final KeyframesWrapper keyframesWrapper;
    public final ArrayList listeners = new ArrayList(1);
    /**
     * When true, the linear keyframe progress is always 0.
     */
    public boolean isDiscrete = false;
    public float progress = 0.0f;

    public KeyframeAnimation(List list) {
        // An empty list gets a wrapper with no keyframes, a single keyframe gets the
        // single-keyframe wrapper, and longer lists get a wrapper that searches for the current
        // keyframe.
        this.keyframesWrapper = list.isEmpty() ? new EmptyKeyframesWrapper() : list.size() == 1 ? new WeightedItem(list) : new KeyframeListWrapper(list);
    }

    public final void addUpdateListener(AnimationUpdateListener listener) {
        this.listeners.add(listener);
    }

    public float getEndProgress() {
        if (this.cachedEndProgress == -1.0f) {
            this.cachedEndProgress = this.keyframesWrapper.getEndProgress();
        }
        return this.cachedEndProgress;
    }

    public final float getInterpolatedCurrentKeyframeProgress() {
        TimeInterpolator interpolator;
        keyframes.Child currentKeyframe = this.keyframesWrapper.getCurrentKeyframe();
        // A missing or static keyframe, or one without an interpolator, gives eased progress 0.
        if (currentKeyframe == null || currentKeyframe.isStatic() || (interpolator = currentKeyframe.interpolator) == null) {
            return 0.0f;
        }
        return interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
    }

    /**
     * Fraction of the current keyframe covered by the progress. For example, progress 0.5 in a
     * keyframe from 0.25 to 0.75 gives (0.5 - 0.25) / 0.5 = 0.5. Discrete animations and static
     * keyframes return 0.
     */
    public final float getLinearCurrentKeyframeProgress() {
        if (this.isDiscrete) {
            return 0.0f;
        }
        keyframes.Child currentKeyframe = this.keyframesWrapper.getCurrentKeyframe();
        if (currentKeyframe.isStatic()) {
            return 0.0f;
        }
        float f = this.progress;
        return (f - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }

    public Object getValue() {
        float linearProgress = getLinearCurrentKeyframeProgress();
        // The cached value is returned only when there is no value callback and the wrapper
        // reports the same keyframe and progress as at the previous call. The wrapper records the
        // new progress while checking; because the callback test comes first, that recording is
        // skipped when a callback is set.
        if (this.valueCallback == null && this.keyframesWrapper.isCachedValueEnabled(linearProgress) && !hasValueCallback()) {
            return this.cachedValue;
        }
        keyframes.Child currentKeyframe = this.keyframesWrapper.getCurrentKeyframe();
        TimeInterpolator timeInterpolator = currentKeyframe.xInterpolator;
        TimeInterpolator timeInterpolator2 = currentKeyframe.yInterpolator;
        // If the keyframe has separate x and y interpolators, each axis is eased on its own and
        // the result comes from getSplitDimensionValue. Otherwise a single eased progress goes to
        // getValueAt.
        Object splitDimensionValue = (timeInterpolator == null || timeInterpolator2 == null) ? getValueAt(currentKeyframe, getInterpolatedCurrentKeyframeProgress()) : getSplitDimensionValue(currentKeyframe, linearProgress, timeInterpolator.getInterpolation(linearProgress), timeInterpolator2.getInterpolation(linearProgress));
        this.cachedValue = splitDimensionValue;
        return splitDimensionValue;
    }

    public abstract Object getValueAt(keyframes.Child keyframe, float progress);

    public boolean hasValueCallback() {
        return false;
    }

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimationUpdateListener) this.listeners.get(i)).onAnimationUpdate();
        }
    }

    /**
     * Progress below the first keyframe's start or above the last keyframe's end is clamped; with
     * keyframes spanning 0.2 to 0.8, 0.9 becomes 0.8. An unchanged progress returns early without
     * notifying anyone.
     */
    public void setProgress(float newProgress) {
        if (this.keyframesWrapper.isEmpty()) {
            return;
        }
        if (this.cachedStartProgress == -1.0f) {
            this.cachedStartProgress = this.keyframesWrapper.getStartProgress();
        }
        float startProgress = this.cachedStartProgress;
        if (newProgress < startProgress) {
            if (startProgress == -1.0f) {
                this.cachedStartProgress = this.keyframesWrapper.getStartProgress();
            }
            newProgress = this.cachedStartProgress;
        } else if (newProgress > getEndProgress()) {
            newProgress = getEndProgress();
        }
        if (newProgress == this.progress) {
            return;
        }
        this.progress = newProgress;
        // Listeners fire only when the wrapper says the value changes at this progress, for
        // instance on entering another keyframe.
        if (this.keyframesWrapper.isValueChanged(newProgress)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(TaggedHolder leftValueCallback) {
        if (this.valueCallback != null) {
            this.valueCallback.getClass();
        }
        this.valueCallback = leftValueCallback;
    }

    public Object getSplitDimensionValue(keyframes.Child keyframe, float keyframeProgress, float startDimension, float endDimension) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }
}
