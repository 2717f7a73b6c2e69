/*
 * Returns one child count of a RowTypeImpl as a boxed int: op 0 counts Triggers, and any other op
 * counts Cells, matching RowChildRemover's numbering.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Supplier;

public final class RowChildSizeSupplier implements Supplier {
	public final RowTypeImpl target;
	public final int op;

	public RowChildSizeSupplier(RowTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public Object get() {
		switch (op) {
		case 0:
			return target.sizeOfTriggerArray();
		default:
			return target.sizeOfCellArray();
		}
	}
}
