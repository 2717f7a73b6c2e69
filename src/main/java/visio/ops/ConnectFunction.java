/*
 * Maps an Integer index to a Connect element of one ConnectsTypeImpl: op 0 reads the existing
 * Connect at that index, and any other op inserts a new one there.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;

import java.util.function.Function;

public final class ConnectFunction implements Function {
	public final ConnectsTypeImpl target;
	public final int op;

	public ConnectFunction(ConnectsTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public Object apply(Object o) {
		int idx = (Integer) o;
		switch (op) {
		case 0:
			return target.getConnectArray(idx);
		default:
			return target.insertNewConnect(idx);
		}
	}
}
