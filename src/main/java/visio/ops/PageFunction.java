/*
 * Turns an Integer index into a Page of one PagesTypeImpl: op 0 reads the page already at that
 * index, and any other op inserts a new page there.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;

import java.util.function.Function;

public final class PageFunction implements Function {
	public final PagesTypeImpl target;
	public final int op;

	public PageFunction(PagesTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public Object apply(Object o) {
		int idx = (Integer) o;
		switch (op) {
		case 0:
			return target.getPageArray(idx);
		default:
			return target.insertNewPage(idx);
		}
	}
}
