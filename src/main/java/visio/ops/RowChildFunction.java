/*
 * Maps an Integer index to a Trigger or Cell of one RowTypeImpl: op 0 reads and op 1 inserts a
 * Trigger, op 2 reads a Cell, and any other op, such as 7, inserts a Cell.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Function;

public final class RowChildFunction implements Function {
	public final RowTypeImpl target;
	public final int op;

	public RowChildFunction(RowTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public Object apply(Object o) {
		int idx = (Integer) o;
		switch (op) {
		case 0:
			return target.getTriggerArray(idx);
		case 1:
			return target.insertNewTrigger(idx);
		case 2:
			return target.getCellArray(idx);
		default:
			return target.insertNewCell(idx);
		}
	}
}
