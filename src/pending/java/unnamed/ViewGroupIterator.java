/*
 * Live iterator over a ViewGroup's children by index; hasNext rechecks the child count each time.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupIterator implements Iterator, nla
{
	final ViewGroup group;

	public int index;

	public ViewGroupIterator(ViewGroup group)
	{
		this.group = group;
	}

	@Override
	public final boolean hasNext()
	{
		return index < group.getChildCount();
	}

	@Override
	public final Object next()
	{
		View view = group.getChildAt(index++);

		if (view == null)
		{
			t.g();
		}

		return view;
	}

	@Override
	public final void remove()
	{
		// Removes the child last returned, so next must come first. Decrementing first leaves
		// index on the child that slides into its place; for example, after child 2 is returned,
		// index 3 becomes 2.
		group.removeViewAt(--index);
	}
}
