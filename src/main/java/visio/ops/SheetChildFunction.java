/*
 * Maps an Integer index to a child of one SheetTypeImpl: op 0 reads a Section, 1 reads a Cell, 2
 * inserts a Cell, 3 inserts a Section, 4 reads a Trigger, and any other op inserts a Trigger.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Function;

public final class SheetChildFunction implements Function {
	public final SheetTypeImpl target;
	public final int op;

	public SheetChildFunction(SheetTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public Object apply(Object o) {
		int idx = (Integer) o;
		switch (op) {
		case 0:
			return target.getSectionArray(idx);
		case 1:
			return target.getCellArray(idx);
		case 2:
			return target.insertNewCell(idx);
		case 3:
			return target.insertNewSection(idx);
		case 4:
			return target.getTriggerArray(idx);
		default:
			return target.insertNewTrigger(idx);
		}
	}
}
