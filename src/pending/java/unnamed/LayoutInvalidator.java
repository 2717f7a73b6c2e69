/*
 * Singleton callback: for an a01 node with R0 set, it clears T0 and hands the node, the
 * invalidator and a zz0 block to the snapshot observer's a_4; otherwise it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutInvalidator extends gta implements Function1
{
	public static final LayoutInvalidator INSTANCE = new LayoutInvalidator();

	public LayoutInvalidator()
	{
		super(1);
	}

	@Override
	public final Object invoke(Object obj)
	{
		a01 node = (a01) obj;
		if (node.R0)
		{
			node.T0.clear();
			wrd snapshotObserver = tl5.b0(node).getSnapshotObserver();
			LayoutInvalidator invalidator = e01.a();
			zz0 block = new zz0(node);
			snapshotObserver.a_4.d(node, invalidator, block);
		}
		return Unit.INSTANCE;
	}
}
