/*
 * Returns one child count of a SectionTypeImpl, boxed: op 0 counts Rows, 1 counts Triggers, and
 * any other op counts Cells, the numbering SectionChildRemover and SectionChildSetter use.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Supplier;

public final class SectionChildSizeSupplier implements Supplier {
	public final SectionTypeImpl target;
	public final int op;

	public SectionChildSizeSupplier(SectionTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public Object get() {
		switch (op) {
		case 0:
			return target.sizeOfRowArray();
		case 1:
			return target.sizeOfTriggerArray();
		default:
			return target.sizeOfCellArray();
		}
	}
}
