/*
 * Gives index-based access to an external sheet names list through Function, returning the name at
 * an index or a newly inserted one.
 */
package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;

public final class ExternalSheetNameFunction implements Function {

	public final int from;
	public final CTExternalSheetNamesImpl target;

	public ExternalSheetNameFunction(CTExternalSheetNamesImpl target, int from) {
		this.from = from;
		this.target = target;
	}

	@Override
	public final Object apply(Object index) {
		// Selector 0 reads; every other value inserts at the index.
		switch (from) {
			case 0:
				return target.getSheetNameArray((Integer) index);
			default:
				return target.insertNewSheetName((Integer) index);
		}
	}

}
