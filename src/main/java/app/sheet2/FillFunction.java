/*
 * Wraps a fills container as a Function from index to fill: it reads when from is 0 and inserts at
 * that index otherwise.
 */
package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;

public final class FillFunction implements Function{
	
	public final int from;
	public final CTFillsImpl target;
	
	public FillFunction(CTFillsImpl target, int from) {
		this.from = from;
		this.target = target;
	}

	@Override
	public final Object apply(Object index) {
		switch (from) {
			case 0:
				return target.getFillArray((Integer) index);
			default:
				return target.insertNewFill((Integer) index);
		}
	}
	
}
