/*
 * Provides one shared instance of an event source with no added behaviour.
 */
package unnamed;

public final class DefaultNode extends AbstractEventSource
{

	public static final DefaultNode INSTANCE = new DefaultNode();
}
