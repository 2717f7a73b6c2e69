/*
 * Indexes into the h list of a VML handles element through Function. Opcode 0 returns the handle
 * at the index, and any other opcode inserts a new one there and returns it.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Function;

public final class HandlesElementGetter implements Function {
	// 0 reads a handle, anything else inserts a new one.
	public final int opcode;
	public final CTHandlesImpl handles;

	public HandlesElementGetter(CTHandlesImpl handles, int opcode) {
		this.opcode = opcode;
		this.handles = handles;
	}

	@Override
	public final Object apply(Object i) {
		switch (opcode) {
			case 0: return handles.getHArray((int)i);
			default: return handles.insertNewH((int)i);
		}
	}
}
