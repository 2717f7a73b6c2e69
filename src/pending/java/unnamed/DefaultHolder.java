/*
 * Exposes one shared azg instance, created once when the interface initializes.
 */
package unnamed;

public interface DefaultHolder
{
	public static final azg defaultInstance = new azg();
}
