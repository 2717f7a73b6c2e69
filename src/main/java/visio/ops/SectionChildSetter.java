/*
 * Stores a given value at an Integer index of one SectionTypeImpl, with op choosing the list: 0
 * for Row, 1 for Trigger, any other for Cell, as in SectionChildRemover.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.RowType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.BiConsumer;

public final class SectionChildSetter implements BiConsumer {
	public final SectionTypeImpl target;
	public final int op;

	public SectionChildSetter(SectionTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public void accept(Object o, Object v) {
		// The cast on the value follows op, so a RowType passed with op 1 throws
		// ClassCastException before setTriggerArray is called.
		int idx = (Integer) o;
		switch (op) {
		case 0:
			target.setRowArray(idx, (RowType) v);
			break;
		case 1:
			target.setTriggerArray(idx, (TriggerType) v);
			break;
		default:
			target.setCellArray(idx, (CellType) v);
		}
	}

}
