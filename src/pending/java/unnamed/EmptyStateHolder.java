/*
 * Single shared instance of an event-source subtype that adds no members.
 */
package unnamed;

public final class EmptyStateHolder extends AbstractEventSource {
    public static final EmptyStateHolder INSTANCE = new EmptyStateHolder();
}
