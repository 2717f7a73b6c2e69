/*
 * Removes the child at an Integer index from one MastersTypeImpl: op 0 removes a Master, and every
 * other op value removes a MasterShortcut instead.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Consumer;

public final class MasterRemover implements Consumer {
	public final MastersTypeImpl target;
	public final int op;

	public MasterRemover(MastersTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public void accept(Object o) {
		int idx = (Integer) o;
		switch (op) {
		case 0:
			target.removeMaster(idx);
			break;
		default:
			target.removeMasterShortcut(idx);
		}
	}
}
