/*
 * Stores a given value at an Integer index of one SheetTypeImpl, with op choosing the list: 0 for
 * Cell, 1 for Section, any other for Trigger, as in SheetChildRemover.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.SectionType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.BiConsumer;

public final class SheetChildSetter implements BiConsumer {
	public final SheetTypeImpl target;
	public final int op;

	public SheetChildSetter(SheetTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public void accept(Object o, Object v) {
		// With op 1 the value must be a SectionType; a CellType there throws ClassCastException
		// before setSectionArray runs.
		int idx = (Integer) o;
		switch (op) {
		case 0:
			target.setCellArray(idx, (CellType) v);
			break;
		case 1:
			target.setSectionArray(idx, (SectionType) v);
			break;
		default:
			target.setTriggerArray(idx, (TriggerType) v);
		}
	}

}
