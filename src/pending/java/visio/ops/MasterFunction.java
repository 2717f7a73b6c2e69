/*
 * Maps an Integer index to a child of one MastersTypeImpl: op 0 reads a Master, 1 inserts one, 2
 * reads a MasterShortcut, and any other op inserts a MasterShortcut, unlike MasterRemover's
 * two-way numbering.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Function;

public final class MasterFunction implements Function {
	public final MastersTypeImpl target;
	public final int op;

	public MasterFunction(MastersTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public Object apply(Object o) {
		int idx = (Integer) o;
		switch (op) {
		case 0:
			return target.getMasterArray(idx);
		case 1:
			return target.insertNewMaster(idx);
		case 2:
			return target.getMasterShortcutArray(idx);
		default:
			return target.insertNewMasterShortcut(idx);
		}
	}
}
