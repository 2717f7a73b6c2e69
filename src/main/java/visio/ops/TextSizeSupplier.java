/*
 * Returns one child count of a TextTypeImpl, boxed as an Integer: op 0 counts Fld, 1 Cp, 2 Pp, and
 * any other op counts Tp entries.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Supplier;

public final class TextSizeSupplier implements Supplier {
	public final TextTypeImpl target;
	public final int op;

	public TextSizeSupplier(TextTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public Object get() {
		switch (op) {
		case 0:
			return target.sizeOfFldArray();
		case 1:
			return target.sizeOfCpArray();
		case 2:
			return target.sizeOfPpArray();
		default:
			return target.sizeOfTpArray();
		}
	}
}
