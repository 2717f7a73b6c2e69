/*
 * Removes the element at a given index from one child array of a VML round rect, with the array
 * fixed by the opcode given at construction. It serves callers that expect a raw Consumer, so the
 * index arrives as an Object and is unboxed on each call.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Consumer;

public final class RoundRectElementRemover implements Consumer {
	// Selects which element array of the round rect is shrunk.
	public final int opcode;
	public final CTRoundRectImpl roundRect;

	public RoundRectElementRemover(CTRoundRectImpl roundRect, int opcode) {
		this.opcode = opcode;
		this.roundRect = roundRect;
	}

	@Override
	public final void accept(Object i) {
		// The index must be a boxed Integer. Any other type throws ClassCastException on the (int)
		// cast, and null throws NullPointerException, before the round rect is changed.
		switch (opcode) {
			case 0: roundRect.removeShadow((int)i); break;
			case 1: roundRect.removeFill((int)i); break;
			case 2: roundRect.removeClippath((int)i); break;
			case 3: roundRect.removePath((int)i); break;
			case 4: roundRect.removeBorderleft((int)i); break;
			case 5: roundRect.removeTextdata((int)i); break;
			case 6: roundRect.removeHandles((int)i); break;
			case 7: roundRect.removeBorderbottom((int)i); break;
			case 8: roundRect.removeSkew((int)i); break;
			case 9: roundRect.removeFormulas((int)i); break;
			case 10: roundRect.removeCallout((int)i); break;
			case 11: roundRect.removeClientData((int)i); break;
			case 12: roundRect.removeTextbox((int)i); break;
			case 13: roundRect.removeWrap((int)i); break;
			case 14: roundRect.removeImagedata((int)i); break;
			case 15: roundRect.removeSignatureline((int)i); break;
			case 16: roundRect.removeTextpath((int)i); break;
			case 17: roundRect.removeLock((int)i); break;
			case 18: roundRect.removeExtrusion((int)i); break;
			case 19: roundRect.removeStroke((int)i); break;
			case 20: roundRect.removeBorderright((int)i); break;
			case 21: roundRect.removeAnchorlock((int)i); break;
			// Every opcode outside 0 to 21, negatives included, removes from the border-top array.
			// Border right is 20 here but is the default branch in RoundRectArraySizeSupplier.
			default: roundRect.removeBordertop((int)i); break;
		}
	}
}
