/*
 * Reads or creates a child element of a VML group at a given index through the raw Function
 * interface. The opcode fixed at construction picks both the array and whether to read the
 * existing element or insert a new one there and return it.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class GroupElementGetter implements Function {
	// Selects which element array of the group is read or extended.
	public final int opcode;
	public final CTGroupImpl group;

	public GroupElementGetter(CTGroupImpl group, int opcode) {
		this.opcode = opcode;
		this.group = group;
	}

	@Override
	public final Object apply(Object i) {
		// Opcodes 0 and 1 only insert, because image data and border top have no read branch here.
		switch (opcode) {
			case 0: return group.insertNewImagedata((int)i);
			case 1: return group.insertNewBordertop((int)i);
			case 2: return group.getSkewArray((int)i);
			case 3: return group.insertNewSkew((int)i);
			case 4: return group.getPolylineArray((int)i);
			case 5: return group.insertNewPolyline((int)i);
			case 6: return group.getShapetypeArray((int)i);
			case 7: return group.insertNewShapetype((int)i);
			case 8: return group.getShapeArray((int)i);
			default: return group.insertNewShape((int)i);
		}
	}
}
