/*
 * Exposes the sheet data entries of an external sheet data set as a Function over their index,
 * reading an entry or inserting a fresh one.
 */
package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;

public final class ExternalSheetDataSetFunction implements Function{
	
	public final int from;
	public final CTExternalSheetDataSetImpl target;
	
	public ExternalSheetDataSetFunction(CTExternalSheetDataSetImpl target, int from) {
		this.from = from;
		this.target = target;
	}

	@Override
	public final Object apply(Object index) {
		switch (from) {
			case 0:
				return target.getSheetDataArray((Integer) index);
			default:
				return target.insertNewSheetData((Integer) index);
		}
	}
	
}
