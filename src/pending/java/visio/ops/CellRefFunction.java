/*
 * Maps an Integer index to a RefBy child of one CellTypeImpl: op 0 reads the entry at that index,
 * and any other op inserts a new one there.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;

import java.util.function.Function;

public final class CellRefFunction implements Function {
	public final CellTypeImpl target;
	public final int op;

	public CellRefFunction(CellTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public Object apply(Object o) {
		int idx = (Integer) o;
		switch (op) {
		case 0:
			return target.getRefByArray(idx);
		default:
			return target.insertNewRefBy(idx);
		}
	}
}
