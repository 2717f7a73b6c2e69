/*
 * Returns one child count of a SheetTypeImpl, boxed: op 0 counts Cells, 1 counts Sections, and any
 * other op counts Triggers.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Supplier;

public final class SheetChildSizeSupplier implements Supplier {
	public final SheetTypeImpl target;
	public final int op;

	public SheetChildSizeSupplier(SheetTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public Object get() {
		switch (op) {
		case 0:
			return target.sizeOfCellArray();
		case 1:
			return target.sizeOfSectionArray();
		default:
			return target.sizeOfTriggerArray();
		}
	}
}
