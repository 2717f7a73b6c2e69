/*
 * Removes the child at an Integer index from one SectionTypeImpl: op 0 removes a Row, op 1 a
 * Trigger, and any other op a Cell, unlike SectionChildFunction's numbering.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Consumer;

public final class SectionChildRemover implements Consumer {
	public final SectionTypeImpl target;
	public final int op;

	public SectionChildRemover(SectionTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public void accept(Object o) {
		int idx = (Integer) o;
		switch (op) {
		case 0:
			target.removeRow(idx);
			break;
		case 1:
			target.removeTrigger(idx);
			break;
		default:
			target.removeCell(idx);
		}
	}
}
