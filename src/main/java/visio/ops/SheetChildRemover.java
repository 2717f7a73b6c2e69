/*
 * Removes the child at an Integer index from one SheetTypeImpl: op 0 removes a Cell, op 1 a
 * Section, and any other op a Trigger, unlike SheetChildFunction's numbering.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Consumer;

public final class SheetChildRemover implements Consumer {
	public final SheetTypeImpl target;
	public final int op;

	public SheetChildRemover(SheetTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public void accept(Object o) {
		int idx = (Integer) o;
		switch (op) {
		case 0:
			target.removeCell(idx);
			break;
		case 1:
			target.removeSection(idx);
			break;
		default:
			target.removeTrigger(idx);
		}
	}
}
