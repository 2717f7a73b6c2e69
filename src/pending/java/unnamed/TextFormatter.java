/*
 * Formats a classifier descriptor as a string using the given renderer.
 */
package unnamed;

public interface TextFormatter {
   String format(ClassifierDescriptor descriptor, Renderer2 renderer);
}
