/*
 * Base for animations that turn a progress value into an interpolated value across a list of
 * keyframes. The constructor picks a track by keyframe count: an empty track, a single-keyframe
 * track, or a multi-keyframe track that follows which keyframe is current. setProgress clamps
 * progress to the track's start and end, stores it, and notifies listeners when the track reports
 * a change. getValue then maps progress into the current keyframe's range, applies its
 * interpolators and calls computeValue or computeSplitValue, caching the result so a repeated read
 * at the same keyframe and progress can skip recomputation.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation {
    public final KeyframeTrack keyframes;
    /**
     * While set, getValue never returns cachedValue and always recomputes.
     */
    public ValueHolder2 valueCallback;
    /**
     * Last value computed by getValue, returned again when the track reports an unchanged keyframe
     * and progress.
     */
    public Object cachedValue;
    /**
     * When true, getLinearProgress reports 0 whatever the progress is.
     */
    public boolean isDiscrete = false;
    public float progress = 0.0f;
    /**
     * -1 marks a start or end not yet read from the track; both are filled lazily on first use.
     */
    public float cachedStartProgress = -1.0f;
    public float cachedEndProgress = -1.0f;
    /**
     * Listeners are notified in insertion order on each reported change.
     */
    public final ArrayList listeners = new ArrayList(1);

    /**
     * Subclasses compute the value for a keyframe from the eased progress that
     * getInterpolatedProgress supplies.
     */
    public abstract Object computeValue(PathElement pathElement, float f);

    /**
     * Track for an empty keyframe list. setProgress returns early on isEmpty, while
     * getCurrentKeyframe and the cache check throw, so getValue fails on an empty animation.
     */
    public static final class EmptyKeyframeTrack implements KeyframeTrack {
        public EmptyKeyframeTrack(TrackTag tag) {
            this();
        }

        @Override // unnamed.KeyframeTrack
        public final PathElement getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        @Override // unnamed.KeyframeTrack
        public final float getEndProgress() {
            // End 1 and start delay 0 describe a 0..1 range, but setProgress returns before
            // reading them for an empty track.
            return 1.0f;
        }

        private EmptyKeyframeTrack() {
        }

        @Override // unnamed.KeyframeTrack
        public final boolean isCachedValueEnabled(float f) {
            throw new IllegalStateException("not implemented");
        }

        @Override // unnamed.KeyframeTrack
        public final boolean isValueChanged(float f) {
            return false;
        }

        @Override // unnamed.KeyframeTrack
        public final float getStartDelayProgress() {
            return 0.0f;
        }

        @Override // unnamed.KeyframeTrack
        public final boolean isEmpty() {
            return true;
        }
    }

    /**
     * Track for exactly one keyframe. The current keyframe never changes, so only progress decides
     * whether the cache applies.
     */
    public static final class SingleKeyframeTrack implements KeyframeTrack {
        public final PathElement keyframe;
        public float cachedInterpolatedProgress = -1.0f;

        public SingleKeyframeTrack(List<? extends PathElement> list) {
            this.keyframe = list.get(0);
        }

        @Override // unnamed.KeyframeTrack
        public final PathElement getCurrentKeyframe() {
            return this.keyframe;
        }

        @Override // unnamed.KeyframeTrack
        public final float getEndProgress() {
            return this.keyframe.getEndProgress();
        }

        @Override // unnamed.KeyframeTrack
        public final boolean isCachedValueEnabled(float f) {
            // Returns true when the same progress is checked twice in a row. Otherwise it records
            // the new progress and returns false, so the first check at any progress other than -1
            // misses.
            if (this.cachedInterpolatedProgress == f) {
                return true;
            }
            this.cachedInterpolatedProgress = f;
            return false;
        }

        @Override // unnamed.KeyframeTrack
        public final boolean isValueChanged(float f) {
            // Progress changes matter only for a keyframe that animates, so a static keyframe
            // never triggers listeners.
            return true ^ this.keyframe.isStatic();
        }

        @Override // unnamed.KeyframeTrack
        public final float getStartDelayProgress() {
            return this.keyframe.getStartProgress();
        }

        @Override // unnamed.KeyframeTrack
        public final boolean isEmpty() {
            return false;
        }
    }

    public KeyframeAnimation(List<? extends PathElement> list) {
        KeyframeTrack singleKeyframeTrack;
        // For example, three keyframes select MultiKeyframeTrack, one selects SingleKeyframeTrack,
        // and none selects EmptyKeyframeTrack.
        if (list.isEmpty()) {
            singleKeyframeTrack = new EmptyKeyframeTrack(null);
        } else if (list.size() == 1) {
            singleKeyframeTrack = new SingleKeyframeTrack(list);
        } else {
            singleKeyframeTrack = new MultiKeyframeTrack(list);
        }
        this.keyframes = singleKeyframeTrack;
    }

    public final void addUpdateListener(DrawingBoundsSource listener) {
        this.listeners.add(listener);
    }

    /**
     * setProgress calls this only when the stored progress actually changed and the track reported
     * a value change.
     */
    public void notifyListeners() {
        TraceSection traceSection = TraceLog.ACTIVE;
        for (int i = 0; i < this.listeners.size(); i++) {
            ((DrawingBoundsSource) this.listeners.get(i)).onValueChanged();
        }
        TraceSection traceSection2 = TraceLog.ACTIVE;
    }

    public final PathElement getCurrentKeyframe() {
        TraceSection traceSection = TraceLog.ACTIVE;
        PathElement cs = this.keyframes.getCurrentKeyframe();
        return cs;
    }

    /**
     * Reads the track's end on the first call and reuses it afterwards.
     */
    public float getEndProgress() {
        if (this.cachedEndProgress == -1.0f) {
            this.cachedEndProgress = this.keyframes.getEndProgress();
        }
        return this.cachedEndProgress;
    }

    public final float getInterpolatedProgress() {
        PathElement keyframe = getCurrentKeyframe();
        // Returns 0 when there is no keyframe, the keyframe is static, or it has no interpolator.
        // Otherwise linear progress is passed through that interpolator.
        if (keyframe != null && !keyframe.isStatic() && keyframe.interpolator != null) {
            return keyframe.interpolator.getInterpolation(getLinearProgress());
        }
        return 0.0f;
    }

    public final float getLinearProgress() {
        // Discrete animations and static keyframes both report 0.
        if (this.isDiscrete) {
            return 0.0f;
        }
        PathElement keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0.0f;
        }
        // Maps progress into the current keyframe's range. For example, progress 0.5 in a keyframe
        // from 0.25 to 0.75 gives (0.5-0.25)/(0.75-0.25) = 0.5.
        return (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public Object getValue() {
        float linearProgress = getLinearProgress();
        // The cache applies only with no value callback, an unchanged keyframe and progress, and a
        // non-dynamic subclass. Because && short-circuits, the track's cache key is updated only
        // when no callback is set.
        if (this.valueCallback == null && this.keyframes.isCachedValueEnabled(linearProgress) && !isDynamic()) {
            return this.cachedValue;
        }
        PathElement currentKeyframe = getCurrentKeyframe();
        TimeInterpolator interpolator = currentKeyframe.xInterpolator;
        TimeInterpolator interpolator2 = currentKeyframe.yInterpolator;
        Object value;
        // When a keyframe has both x and y interpolators, each axis gets its own eased progress
        // and computeSplitValue is used. Otherwise a single eased progress goes to computeValue.
        if (interpolator != null && interpolator2 != null) {
            value = computeSplitValue(currentKeyframe, linearProgress, interpolator.getInterpolation(linearProgress), interpolator2.getInterpolation(linearProgress));
        } else {
            value = computeValue(currentKeyframe, getInterpolatedProgress());
        }
        // Stored even when a callback is set, so a later cached read returns the most recent
        // computed value.
        this.cachedValue = value;
        return value;
    }

    /**
     * Subclasses return true to bypass the cache in getValue.
     */
    public boolean isDynamic() {
        return false;
    }

    public void setProgress(float f) {
        TraceSection traceSection = TraceLog.ACTIVE;
        KeyframeTrack keyframesWrapper = this.keyframes;
        // An empty track ignores progress entirely.
        if (keyframesWrapper.isEmpty()) {
            return;
        }
        float f2 = this.cachedStartProgress;
        if (f2 == -1.0f) {
            this.cachedStartProgress = keyframesWrapper.getStartDelayProgress();
        }
        float f3 = this.cachedStartProgress;
        // Progress below the track's start is raised to it, and progress above the end is lowered
        // to it. For example, with start 0.2 and end 0.8, an input of 0.9 becomes 0.8 and 0.1
        // becomes 0.2.
        if (f < f3) {
            if (f3 == -1.0f) {
                this.cachedStartProgress = keyframesWrapper.getStartDelayProgress();
            }
            f = this.cachedStartProgress;
        } else {
            float endProgress = getEndProgress();
            if (f > endProgress) {
                f = getEndProgress();
            }
        }
        // An unchanged progress returns without notifying listeners.
        if (f == this.progress) {
            return;
        }
        this.progress = f;
        // The track may switch its current keyframe here, and listeners fire only if it reports a
        // change.
        if (!keyframesWrapper.isValueChanged(f)) {
            return;
        }
        notifyListeners();
    }

    public final void setValueCallback(ValueHolder2 valueHolder2) {
        ValueHolder2 valueCallback = this.valueCallback;
        if (valueCallback != null) {
            valueCallback.getClass();
        }
        this.valueCallback = valueHolder2;
    }

    /**
     * Track over several keyframes. It keeps currentKeyframe in step with progress and caches on
     * the pair of keyframe and progress.
     */
    public static final class MultiKeyframeTrack implements KeyframeTrack {
        public PathElement currentKeyframe;
        public final List keyframes;
        public PathElement cachedCurrentKeyframe = null;
        public float cachedInterpolatedProgress = -1.0f;

        public MultiKeyframeTrack(List<? extends PathElement> list) {
            this.keyframes = list;
            // Starts at the keyframe covering progress 0; currentKeyframe is still null here, so
            // no candidate is skipped.
            this.currentKeyframe = findKeyframe(0.0f);
        }

        @Override // unnamed.KeyframeTrack
        public final PathElement getCurrentKeyframe() {
            return this.currentKeyframe;
        }

        @Override // unnamed.KeyframeTrack
        public final float getEndProgress() {
            // The whole track ends where the keyframe that ListHelpers.getFromEndList takes from
            // the list's end ends.
            return ((PathElement) ListHelpers.getFromEndList(1, this.keyframes)).getEndProgress();
        }

        /**
         * First checks the keyframe taken from the end of the list. It then scans backwards from
         * the second-to-last keyframe down to index 1 for one whose [start, end) range holds f,
         * and falls back to index 0. For example, with ranges [0,0.3), [0.3,0.6) and [0.6,1], f
         * 0.45 returns the middle keyframe and f 0.1 returns the first.
         */
        public final PathElement findKeyframe(float f) {
            List list = this.keyframes;
            PathElement keyframe = (PathElement) ListHelpers.getFromEndList(1, list);
            if (f >= keyframe.getStartProgress()) {
                return keyframe;
            }
            for (int size = list.size() - 2; size >= 1; size--) {
                PathElement candidate = (PathElement) list.get(size);
                // The current keyframe is skipped because isValueChanged calls this only after f
                // has left that keyframe's range.
                if (this.currentKeyframe != candidate && f >= candidate.getStartProgress() && f < candidate.getEndProgress()) {
                    return candidate;
                }
            }
            return (PathElement) list.get(0);
        }

        @Override // unnamed.KeyframeTrack
        public final boolean isCachedValueEnabled(float f) {
            PathElement pathElement = this.cachedCurrentKeyframe;
            PathElement cs = this.currentKeyframe;
            // A cache hit needs both the same keyframe and the same progress as the previous
            // check. Otherwise both are recorded and false is returned.
            if (pathElement == cs && this.cachedInterpolatedProgress == f) {
                return true;
            }
            this.cachedCurrentKeyframe = cs;
            this.cachedInterpolatedProgress = f;
            return false;
        }

        @Override // unnamed.KeyframeTrack
        public final boolean isValueChanged(float f) {
            // Inside the current keyframe's [start, end) range, only a non-static keyframe counts
            // as a change. Leaving the range switches keyframes and always reports a change.
            if (f >= this.currentKeyframe.getStartProgress() && f < this.currentKeyframe.getEndProgress()) {
                return true ^ this.currentKeyframe.isStatic();
            }
            this.currentKeyframe = findKeyframe(f);
            return true;
        }

        @Override // unnamed.KeyframeTrack
        public final float getStartDelayProgress() {
            // The track's start is the first keyframe's start.
            return ((PathElement) this.keyframes.get(0)).getStartProgress();
        }

        @Override // unnamed.KeyframeTrack
        public final boolean isEmpty() {
            return false;
        }
    }

    /**
     * By default split x/y interpolation is rejected. getValue reaches this only for a keyframe
     * that has both x and y interpolators, so subclasses used with such keyframes override it.
     */
    public Object computeSplitValue(PathElement keyframe, float linearProgress, float xProgress, float yProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }
}
