/*
 * Abstract EventSource base that declares nothing of its own.
 */
package unnamed;

public abstract class AbstractEventSource implements EventSource {
}
