/*
 * Keyframe container that tracks the current keyframe and tells an animation when its value
 * changed or can be reused.
 */
package animation;

public interface KeyframesWrapper {
    keyframes.Child getCurrentKeyframe();

    float getEndProgress();

    float getStartProgress();

    boolean isCachedValueEnabled(float progress);

    boolean isEmpty();

    boolean isValueChanged(float progress);
}
