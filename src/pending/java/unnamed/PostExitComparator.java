/*
 * Singleton two-argument predicate that is true only when both states are the same ht6 and that
 * state is PostExit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PostExitComparator extends gta implements Function2
{
	public static final PostExitComparator INSTANCE = new PostExitComparator();

	public PostExitComparator()
	{
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		ht6 it = (ht6) obj;
		ht6 it2 = (ht6) obj2;
		// For example, (PostExit, PostExit) gives true, but two equal non-PostExit states give
		// false.
		return Boolean.valueOf(it == it2 && it2 == ht6.PostExit);
	}
}
