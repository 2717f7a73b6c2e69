/*
 * Lazily reports one count from a Visio section: each get call reads sizeKind and returns the row
 * count for 0, the trigger count for 1 and the cell count for any other value, boxed as an
 * Integer.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Supplier;

public final class SectionSizeSupplier implements Supplier {
	public final int sizeKind;
	public final SectionTypeImpl section;


	public SectionSizeSupplier(final SectionTypeImpl section,
	                           final int sizeKind) {
		this.sizeKind = sizeKind;
		this.section = section;
	}

	@Override
	public final Object get() {
		final int size;

		switch (this.sizeKind) {
			case 0 -> size = section.sizeOfRowArray();
			case 1 -> size = section.sizeOfTriggerArray();
			default -> size = section.sizeOfCellArray();
		}

		return size;
	}
}
