/*
 * Reports a child count of one MastersTypeImpl, boxed as an Integer: op 0 counts Master entries,
 * and every other op counts MasterShortcut entries.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Supplier;

public final class MasterSizeSupplier implements Supplier {
	public final MastersTypeImpl target;
	public final int op;

	public MasterSizeSupplier(MastersTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public Object get() {
		switch (op) {
		case 0:
			return target.sizeOfMasterArray();
		default:
			return target.sizeOfMasterShortcutArray();
		}
	}
}
