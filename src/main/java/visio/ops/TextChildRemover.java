/*
 * Removes the child at an Integer index from one TextTypeImpl: op 0 removes a Fld, 1 a Cp, 2 a Pp,
 * and any other op a Tp, the numbering TextSizeSupplier also uses.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Consumer;

public final class TextChildRemover implements Consumer {
	public final TextTypeImpl target;
	public final int op;

	public TextChildRemover(TextTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public void accept(Object o) {
		int idx = (Integer) o;
		switch (op) {
		case 0:
			target.removeFld(idx);
			break;
		case 1:
			target.removeCp(idx);
			break;
		case 2:
			target.removePp(idx);
			break;
		default:
			target.removeTp(idx);
		}
	}
}
