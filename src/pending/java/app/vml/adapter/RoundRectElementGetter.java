/*
 * Gives indexed access to the child arrays of a VML round rect through the raw Function interface.
 * The opcode fixed at construction picks the array and whether apply returns the existing element
 * at the index or inserts a new one there and returns it. The index arrives as an Object and must
 * unbox to an int.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

public final class RoundRectElementGetter implements Function {
	// Selects which element array of the round rect is read or extended.
	public final int opcode;
	public final CTRoundRectImpl roundRect;

	public RoundRectElementGetter(CTRoundRectImpl roundRect, int opcode) {
		this.opcode = opcode;
		this.roundRect = roundRect;
	}

	@Override
	public final Object apply(Object i) {
		// Codes belong to this class alone: 0 reads formulas while 15 inserts them, and 5 reads
		// path while 8 inserts it, so a code from another adapter cannot be reused here.
		switch (opcode) {
			case 0: return roundRect.getFormulasArray((int)i);
			case 1: return roundRect.getShadowArray((int)i);
			case 2: return roundRect.insertNewShadow((int)i);
			case 3: return roundRect.getFillArray((int)i);
			case 4: return roundRect.insertNewFill((int)i);
			case 5: return roundRect.getPathArray((int)i);
			case 6: return roundRect.getClippathArray((int)i);
			case 7: return roundRect.insertNewClippath((int)i);
			case 8: return roundRect.insertNewPath((int)i);
			case 9: return roundRect.getBorderleftArray((int)i);
			case 10: return roundRect.insertNewBorderleft((int)i);
			case 11: return roundRect.getTextdataArray((int)i);
			case 12: return roundRect.insertNewTextdata((int)i);
			case 13: return roundRect.getHandlesArray((int)i);
			case 14: return roundRect.insertNewHandles((int)i);
			case 15: return roundRect.insertNewFormulas((int)i);
			case 16: return roundRect.getBorderbottomArray((int)i);
			case 17: return roundRect.insertNewBorderbottom((int)i);
			case 18: return roundRect.getSkewArray((int)i);
			case 19: return roundRect.insertNewSkew((int)i);
			case 20: return roundRect.getCalloutArray((int)i);
			case 21: return roundRect.insertNewCallout((int)i);
			case 22: return roundRect.getClientDataArray((int)i);
			case 23: return roundRect.insertNewClientData((int)i);
			case 24: return roundRect.getTextboxArray((int)i);
			case 25: return roundRect.insertNewTextbox((int)i);
			case 26: return roundRect.getWrapArray((int)i);
			case 27: return roundRect.insertNewWrap((int)i);
			case 28: return roundRect.getBorderrightArray((int)i);
			// Any opcode outside 0 to 28 reads image data. Border right and image data have no
			// insert branch, and arrays such as stroke or lock have no branch here at all.
			default: return roundRect.getImagedataArray((int)i);
		}
	}
}
