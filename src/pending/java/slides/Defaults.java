/*
 * Shared builder built with capacity 0, which runs the slide-show factory service scan once when
 * the class loads.
 */
package slides;

public abstract class Defaults {
    public static final ArrayBuilder EMPTY = new ArrayBuilder(0, false);
}
