/*
 * Read-only view of a slide's value, enabled flag and scale.
 */
package unnamed;

public interface SlideState {
    float getValue();

    boolean isEnabled();

    float getScale();
}
