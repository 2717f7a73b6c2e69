/*
 * Deletes the element at a given index from one child array of a VML group, with the array chosen
 * by an opcode fixed at construction.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Consumer;

public final class GroupElementRemover implements Consumer {
	// Selects which element array of the group is shrunk.
	public final int opcode;
	public final CTGroupImpl group;

	public GroupElementRemover(CTGroupImpl group, int opcode) {
		this.opcode = opcode;
		this.group = group;
	}

	@Override
	public final void accept(Object i) {
		// The index must be a boxed Integer: the (int) cast throws ClassCastException for other
		// types and NullPointerException for null.
		switch (opcode) {
			case 0: group.removeSkew((int)i); break;
			case 1: group.removePolyline((int)i); break;
			case 2: group.removeBordertop((int)i); break;
			case 3: group.removeShapetype((int)i); break;
			default: group.removeShape((int)i); break;
		}
	}
}
