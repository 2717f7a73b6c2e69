/*
 * Lets a caller treat sheet data rows as a Function of their index: selector 0 returns the row
 * there, and any other value inserts a new row and returns it.
 */
package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;

public final class SheetDataRowFunction implements Function{
	
	public final int from;
	public final CTSheetDataImpl target;
	
	public SheetDataRowFunction(CTSheetDataImpl target, int from) {
		this.from = from;
		this.target = target;
	}

	@Override
	public final Object apply(Object index) {
		switch (from) {
			case 0:
				return target.getRowArray((Integer) index);
			default:
				return target.insertNewRow((Integer) index);
		}
	}
	
}
