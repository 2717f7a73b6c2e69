/*
 * Removes the child at an Integer index from one RowTypeImpl: op 0 removes from the Trigger list,
 * and every other op removes from the Cell list.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Consumer;

public final class RowChildRemover implements Consumer {
	public final RowTypeImpl target;
	public final int op;

	public RowChildRemover(RowTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public void accept(Object o) {
		int idx = (Integer) o;
		switch (op) {
		case 0:
			target.removeTrigger(idx);
			break;
		default:
			target.removeCell(idx);
		}
	}
}
