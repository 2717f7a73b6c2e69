/*
 * Replaces the child at an Integer index of one RowTypeImpl with a given value: op 0 stores it as
 * a Trigger, and any other op stores it as a Cell.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.BiConsumer;

public final class RowChildSetter implements BiConsumer {
	public final RowTypeImpl target;
	public final int op;

	public RowChildSetter(RowTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public void accept(Object o, Object v) {
		// A null index fails here on unboxing; a value of the wrong type for op fails its cast
		// before the setter runs.
		int idx = (Integer) o;
		switch (op) {
		case 0:
			target.setTriggerArray(idx, (TriggerType) v);
			break;
		default:
			target.setCellArray(idx, (CellType) v);
		}
	}

}
