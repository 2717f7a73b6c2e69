/*
 * Single-method contract: open turns layout information and a time value into a
 * ViewportDescriptor.
 */
package unnamed;

public interface StreamFactory {
    ViewportDescriptor open(LayoutInfo layoutInfo, long time);
}
