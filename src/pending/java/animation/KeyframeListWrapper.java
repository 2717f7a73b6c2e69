/*
 * Tracks which keyframe in a list holds the current progress, so the animation does not search the
 * list on every update. isValueChanged moves the current keyframe when progress leaves its range,
 * using findKeyframe for the search. isCachedValueEnabled compares the current keyframe and
 * progress with those seen at its previous call. The search treats the keyframes as ordered by
 * start progress.
 */
package animation;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

import support.DisplayMetricsHolder;

public final class KeyframeListWrapper implements KeyframesWrapper {
    public float cachedProgress;
    public final Object supplier;
    public Object currentKeyframe;
    public Object previousKeyframe;

    /**
     * Stores the context, its activity service and a display-metrics holder. cachedProgress is set
     * to 0 on a low-RAM device and to 1 otherwise.
     */
    public KeyframeListWrapper(Context context) {
        this.cachedProgress = 1.0f;
        this.supplier = context;
        Object systemService = context.getSystemService("activity");
        this.currentKeyframe = systemService;
        this.previousKeyframe = new DisplayMetricsHolder(context.getResources().getDisplayMetrics(), 15);
        if (((ActivityManager) systemService).isLowRamDevice()) {
            this.cachedProgress = 0.0f;
        }
    }

    /**
     * Checks the last keyframe first, then scans backward from the second-to-last down to index 1
     * for a keyframe other than the current one whose range contains the progress, and otherwise
     * falls back to the first. With ranges 0-0.3, 0.3-0.6 and 0.6-1, progress 0.45 returns index 1
     * and progress 0.1 returns index 0.
     */
    public final keyframes.Child findKeyframe(float progress) {
        List list = (List) this.supplier;
        keyframes.Child child = (keyframes.Child) list.get(list.size() - 1);
        if (progress >= child.getStartProgress()) {
            return child;
        }
        for (int index = list.size() - 2; index >= 1; index--) {
            keyframes.Child child2 = (keyframes.Child) list.get(index);
            if (((keyframes.Child) this.currentKeyframe) != child2 && progress >= child2.getStartProgress() && progress < child2.getEndProgress()) {
                return child2;
            }
        }
        return (keyframes.Child) list.get(0);
    }

    @Override // animation.KeyframesWrapper
    public final boolean isCachedValueEnabled(float progress) {
        // Returns true only when neither the keyframe nor the progress has changed since the
        // previous call. Otherwise it records both, so the next identical call returns true.
        if (((keyframes.Child) this.previousKeyframe) == ((keyframes.Child) this.currentKeyframe) && this.cachedProgress == progress) {
            return true;
        }
        this.previousKeyframe = (keyframes.Child) this.currentKeyframe;
        this.cachedProgress = progress;
        return false;
    }

    @Override // animation.KeyframesWrapper
    public final boolean isValueChanged(float progress) {
        keyframes.Child child = (keyframes.Child) this.currentKeyframe;
        // While the progress stays inside the current keyframe's half-open range, a change is
        // reported unless the keyframe is static. Leaving the range always reports a change.
        if (progress >= child.getStartProgress() && progress < child.getEndProgress()) {
            return !((keyframes.Child) this.currentKeyframe).isStatic();
        }
        this.currentKeyframe = findKeyframe(progress);
        return true;
    }

    @Override // animation.KeyframesWrapper
    public final keyframes.Child getCurrentKeyframe() {
        return (keyframes.Child) this.currentKeyframe;
    }

    @Override // animation.KeyframesWrapper
    public final float getEndProgress() {
        List list = (List) this.supplier;
        return ((keyframes.Child) list.get(list.size() - 1)).getEndProgress();
    }

    @Override // animation.KeyframesWrapper
    public final float getStartProgress() {
        return ((keyframes.Child) ((List) this.supplier).get(0)).getStartProgress();
    }

    @Override // animation.KeyframesWrapper
    public final boolean isEmpty() {
        return false;
    }

    /**
     * Starts with no recorded keyframe and progress -1, so the first cache check fails.
     * findKeyframe(0) runs while currentKeyframe is still null, so no keyframe is skipped during
     * that first search.
     */
    public KeyframeListWrapper(List list) {
        this.previousKeyframe = null;
        this.cachedProgress = -1.0f;
        this.supplier = list;
        this.currentKeyframe = findKeyframe(0.0f);
    }
}
