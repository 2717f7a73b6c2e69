/*
 * Exposes one integer constant, set to zero when the class initializes.
 */
package unnamed;

public final class Defaults3
{

	public static final int VALUE;

	static
	{
		VALUE = 0;
		new Defaults3();
	}

	private Defaults3()
	{
	}
}
