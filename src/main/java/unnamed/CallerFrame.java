/*
 * Interface whose only method returns another instance of the same type, so instances can be
 * followed as a chain.
 */
package unnamed;

public interface CallerFrame {
    CallerFrame getCallerFrame();
}
