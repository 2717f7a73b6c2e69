/*
 * Turns external sheet data into a Function from row index to row: selector 0 reads the row and
 * any other value inserts one.
 */
package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;

public final class ExternalSheetDataRowFunction implements Function{
	
	public final int from;
	public final CTExternalSheetDataImpl target;
	
	public ExternalSheetDataRowFunction(CTExternalSheetDataImpl target, int from) {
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
