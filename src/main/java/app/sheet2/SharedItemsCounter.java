/*
 * Reports the size of one of the six repeated item lists of a shared items element, chosen by
 * from. The count is returned through Supplier as a boxed Integer, so callers cast the Object
 * back.
 */
package app.sheet2;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

@SuppressWarnings({"rawtypes"})
public final class SharedItemsCounter implements Supplier {
	
	public final int from;
	public final CTSharedItemsImpl target;
	
	public SharedItemsCounter(CTSharedItemsImpl target, int from) {
		this.from = from;
		this.target = target;
	}

	@Override
	public final Object get() {
		switch (from) {
			case 0:
				return target.sizeOfMArray();
			case 1:
				return target.sizeOfSArray();
			case 2:
				return target.sizeOfBArray();
			case 3:
				return target.sizeOfEArray();
			case 4:
				return target.sizeOfNArray();
			// Values outside 0 to 4 count the D list.
			default:
				return target.sizeOfDArray();
		}
	}
	
}
