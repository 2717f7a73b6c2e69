/*
 * Shared singleton of an AbstractEventSource subtype that adds no members.
 */
package unnamed;

public class DefaultInstance extends AbstractEventSource {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
