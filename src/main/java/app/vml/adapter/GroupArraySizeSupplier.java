/*
 * Reports how many elements one child array of a VML group holds. The opcode fixed at construction
 * picks the array, and the int count is returned boxed through the raw Supplier interface.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Supplier;

public final class GroupArraySizeSupplier implements Supplier {
	// Selects which element array of the group is measured.
	public final int opcode;
	public final CTGroupImpl group;

	public GroupArraySizeSupplier(CTGroupImpl group, int opcode) {
		this.opcode = opcode;
		this.group = group;
	}

	@Override
	public final Object get() {
		switch (opcode) {
			case 0: return group.sizeOfSkewArray();
			case 1: return group.sizeOfPolylineArray();
			case 2: return group.sizeOfShapetypeArray();
			case 3: return group.sizeOfShapeArray();
			// Any opcode other than 0 to 3, negatives included, counts the border-top array.
			default: return group.sizeOfBordertopArray();
		}
	}
}
