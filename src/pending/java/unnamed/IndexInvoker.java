/*
 * Maps a cell value to its value at the index fixed at construction. The argument must be a
 * CellValue, or the cast throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexInvoker extends AbstractLambda implements Function1
{
	public IndexInvoker(int index)
	{
		super(1);
		this.index = index;
	}

	@Override
    public final Object invoke(Object obj)
    {
        return ((CellValue)obj).valueAt(this.index);
    }

    public final int index;
}
