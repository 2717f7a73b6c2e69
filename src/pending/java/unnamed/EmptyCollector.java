/*
 * Stateless ValueCollector singleton; the private constructor makes INSTANCE its only instance.
 */
package unnamed;

public final class EmptyCollector implements ValueCollector {

	public static final EmptyCollector INSTANCE = new EmptyCollector();

	private EmptyCollector() {
	}
}
