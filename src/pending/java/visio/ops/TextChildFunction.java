/*
 * Maps an Integer index to a child of one TextTypeImpl: op 0 reads a Pp, 1 reads and 2 inserts a
 * Fld, 3 reads and 4 inserts a Cp, 5 inserts a Pp, 6 reads a Tp, and any other op inserts a Tp.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Function;

public final class TextChildFunction implements Function {
	public final TextTypeImpl target;
	public final int op;

	public TextChildFunction(TextTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public Object apply(Object o) {
		int idx = (Integer) o;
		switch (op) {
		case 0:
			return target.getPpArray(idx);
		case 1:
			return target.getFldArray(idx);
		case 2:
			return target.insertNewFld(idx);
		case 3:
			return target.getCpArray(idx);
		case 4:
			return target.insertNewCp(idx);
		case 5:
			return target.insertNewPp(idx);
		case 6:
			return target.getTpArray(idx);
		default:
			return target.insertNewTp(idx);
		}
	}
}
