/*
 * Singleton source whose call always returns null and whose accept hands the value to
 * Completions.complete.
 */
package unnamed;

public final class NullCallable extends UpstreamSource implements ValueCallable {

	public static final NullCallable INSTANCE = new NullCallable();

	private NullCallable() {
		// enforce singleton
	}

	@Override
	public Object call() {
		return null;
	}

	@Override
	public void accept(ScopedMarker2 value) {
		Completions.complete(value);
	}
}
