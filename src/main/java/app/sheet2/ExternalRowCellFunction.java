/*
 * Adapts one external row to a Function that maps an index to the cell at that position, either
 * reading it or inserting a new one.
 */
package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;

@SuppressWarnings("rawtypes")
public final class ExternalRowCellFunction implements Function{
	
	public final int from;
	public final CTExternalRowImpl target;
	
	public ExternalRowCellFunction(CTExternalRowImpl target, int from) {
		this.from = from;
		this.target = target;
	}

	@Override
	public final Object apply(Object index) {
		// Selector 0 reads the cell; every other value inserts a new cell.
		switch (from) {
			case 0:
				return target.getCellArray((Integer) index);
			default:
				return target.insertNewCell((Integer) index);
		}
	}
	
}
