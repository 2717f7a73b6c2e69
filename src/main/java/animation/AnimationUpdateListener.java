/*
 * Callback that an animation calls to report that its value has been updated.
 */
package animation;

public interface AnimationUpdateListener {
    void onAnimationUpdate();
}
