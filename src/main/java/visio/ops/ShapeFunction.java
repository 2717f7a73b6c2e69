/*
 * Maps an Integer index to a Shape of one ShapesTypeImpl: op 0 reads the shape at that index, and
 * any other op inserts a new shape there.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;

import java.util.function.Function;

public final class ShapeFunction implements Function {
	public final ShapesTypeImpl target;
	public final int op;

	public ShapeFunction(ShapesTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public Object apply(Object o) {
		int idx = (Integer) o;
		switch (op) {
		case 0:
			return target.getShapeArray(idx);
		default:
			return target.insertNewShape(idx);
		}
	}
}
