/*
 * Reads or inserts sheet view selections by index through Function, in four modes: 0 reads a
 * selection, 1 inserts one, 2 reads a pivot selection and any other value inserts a pivot
 * selection.
 */
package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionFunction implements Function{
	
	public final int from;
	public final CTSheetViewImpl target;
	
	public SheetViewSelectionFunction(CTSheetViewImpl target, int from) {
		this.from = from;
		this.target = target;
	}

	@Override
	public final Object apply(Object var) {
		switch (from) {
			case 0:
				return target.getSelectionArray((Integer) var);
			case 1:
				return target.insertNewSelection((Integer) var);
			case 2:
				return target.getPivotSelectionArray((Integer) var);
			default:
				return target.insertNewPivotSelection((Integer) var);
		}
	}
	
}
