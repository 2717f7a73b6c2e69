/*
 * Maps an Integer index to a child of one SectionTypeImpl: op 0 reads a Trigger, 1 reads a Row, 2
 * inserts a Row, 3 inserts a Trigger, 4 reads a Cell, and any other op inserts a Cell.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Function;

public final class SectionChildFunction implements Function {
	public final SectionTypeImpl target;
	public final int op;

	public SectionChildFunction(SectionTypeImpl target, int op) {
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
			return target.getRowArray(idx);
		case 2:
			return target.insertNewRow(idx);
		case 3:
			return target.insertNewTrigger(idx);
		case 4:
			return target.getCellArray(idx);
		default:
			return target.insertNewCell(idx);
		}
	}
}
