/*
 * Supplies, as a boxed Integer, how many selection or pivot selection children a sheet view holds,
 * chosen by from.
 */
package app.sheet2;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

@SuppressWarnings("rawtypes")
public final class SheetViewSelectionCounter implements Supplier {
	
	public final int from;
	public final CTSheetViewImpl target;
	
	public SheetViewSelectionCounter(CTSheetViewImpl target, int from) {
		this.from = from;
		this.target = target;
	}

	@Override
	public final Object get() {
		// 0 counts selections; every other value counts pivot selections.
		switch (from) {
			case 0:
				return target.sizeOfSelectionArray();
			default:
				return target.sizeOfPivotSelectionArray();
		}
	}
	
}
