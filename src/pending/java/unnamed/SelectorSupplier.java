/*
 * Supplier that reads one field of a dzd.a chosen at construction: selector 0 gives a, 1 gives b,
 * and any other value, such as 5 or -1, gives c.
 */
package unnamed;

import java.util.function.Supplier;

public final class SelectorSupplier implements Supplier
{
	public final int selector;
	public final dzd.a source;

	public SelectorSupplier(dzd.a source, int sel)
	{
		this.selector = sel;
		this.source = source;
	}

	@Override
	public final Object get()
	{
		int selector = this.selector;

		dzd.a source = this.source;

		switch (selector)
		{
			case 0:
				return source.a;
			case 1:
				return source.b;
			default:
				return source.c;
		}
	}
}
