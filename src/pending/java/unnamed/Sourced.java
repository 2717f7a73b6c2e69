/*
 * Anything that can report the source element it came from.
 */
package unnamed;

public interface Sourced {
    SourceElement getSource();
}
