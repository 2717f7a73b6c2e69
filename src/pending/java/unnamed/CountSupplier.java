/*
 * Supplies one value read from a record container, chosen by a fixed selector: a summary, the
 * child list, the options, a count derived from the children, the record id or the length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class CountSupplier implements Supplier
{
	public CountSupplier(RecordContainer delegate, int depth) {
		this.depth = depth;
		this.delegate = delegate;
	}

	@Override
	public final Object get()
	{
		RecordContainer delegate = this.delegate;
		int depth = this.depth;
		// Selector 5, any higher value and any negative value all return the length.
		switch (depth)
		{
			case 0:
				return RecordContainer.summary(delegate);
			case 1:
				return delegate.children;
            case 2:
                return delegate.options;
            case 3:
			{
				ArrayList children = delegate.children;
				// Example: three children give 4 and no children give 0, boxed as an Integer.
				return children.isEmpty() ? 0 : children.size() + 1;
			}
            case 4:
                return delegate.recordId;
            case 5:
            default:
                return delegate.length;
		}
	}

	//region Instance fields
	public final RecordContainer delegate;
	public final int depth;
	//endregion
}
