/*
 * Holds the constant ZERO, which is set to 0 when the class initializes.
 */
package unnamed;

public final class EmptyHolder4 {
	public static final int ZERO;

	static {
		ZERO = 0;
		new EmptyHolder4();
	}

	private EmptyHolder4() {
	}
}
