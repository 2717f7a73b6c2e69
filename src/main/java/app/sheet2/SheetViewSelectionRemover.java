/*
 * Removes a selection or pivot selection from a sheet view by index. It uses the same split
 * between 0 and every other value as SheetViewSelectionCounter.
 */
package app.sheet2;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

@SuppressWarnings("rawtypes")
public final class SheetViewSelectionRemover implements Consumer {
	
	public final int from;
	public final CTSheetViewImpl target;
	
	public SheetViewSelectionRemover(CTSheetViewImpl target, int from) {
		this.from = from;
		this.target = target;
	}

	@Override
	public final void accept(Object index) {
		switch (from) {
			case 0:
				target.removeSelection((Integer) index);
				// Without this break, the pivot selection removal would also run.
				break;
			default:
				target.removePivotSelection((Integer) index);
		}
		
	}
	
}
