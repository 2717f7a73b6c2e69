/*
 * Answers an access check through q1 on the accessor cast to dz7.
 */
package unnamed;

public interface CheckAccessHelper extends qy5
{
	public static boolean checkAccess(CheckAccessHelper accesser)
	{
		lx7.b.getClass();
		int code = ((lx7.a) null).b();
		return ((dz7) accesser).q1(code);
	}
}
