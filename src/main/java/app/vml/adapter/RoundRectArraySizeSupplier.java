/*
 * Returns how many elements one child array of a VML round rect holds, boxed as an Integer through
 * the raw Supplier interface. The opcode fixed at construction picks the array. Each get call asks
 * the round rect again, so the result follows later additions and removals.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Supplier;

public final class RoundRectArraySizeSupplier implements Supplier {
	// Selects which element array of the round rect is measured.
	public final int opcode;
	public final CTRoundRectImpl roundRect;

	public RoundRectArraySizeSupplier(CTRoundRectImpl roundRect, int opcode) {
		this.opcode = opcode;
		this.roundRect = roundRect;
	}

	@Override
	public final Object get() {
		// Opcode numbers belong to this class alone. For example, 9 measures callout here but
		// removes formulas in RoundRectElementRemover, so callers must choose codes per class.
		switch (opcode) {
			case 0: return roundRect.sizeOfShadowArray();
			case 1: return roundRect.sizeOfFillArray();
			case 2: return roundRect.sizeOfClippathArray();
			case 3: return roundRect.sizeOfPathArray();
			case 4: return roundRect.sizeOfBorderleftArray();
			case 5: return roundRect.sizeOfTextdataArray();
			case 6: return roundRect.sizeOfHandlesArray();
			case 7: return roundRect.sizeOfBorderbottomArray();
			case 8: return roundRect.sizeOfSkewArray();
			case 9: return roundRect.sizeOfCalloutArray();
			case 10: return roundRect.sizeOfClientDataArray();
			case 11: return roundRect.sizeOfFormulasArray();
			case 12: return roundRect.sizeOfTextboxArray();
			case 13: return roundRect.sizeOfWrapArray();
			case 14: return roundRect.sizeOfImagedataArray();
			case 15: return roundRect.sizeOfSignaturelineArray();
			case 16: return roundRect.sizeOfTextpathArray();
			case 17: return roundRect.sizeOfLockArray();
			case 18: return roundRect.sizeOfExtrusionArray();
			case 19: return roundRect.sizeOfStrokeArray();
			case 20: return roundRect.sizeOfAnchorlockArray();
			case 21: return roundRect.sizeOfBordertopArray();
			// Opcodes above 21, and any negative value, fall through to the border-right count.
			default: return roundRect.sizeOfBorderrightArray();
		}
	}
}
