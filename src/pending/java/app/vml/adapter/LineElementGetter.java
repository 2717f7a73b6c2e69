/*
 * Gives indexed access to the child arrays of a VML line through the raw Function interface. The
 * opcode fixed at construction picks both the array and whether apply returns the existing element
 * at the index or inserts a new one there and returns it. Each insert call adds one element, so
 * calling twice with the same index adds two.
 */
package app.vml.adapter;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

public final class LineElementGetter implements Function {
	// Selects which element array of the line is read or extended.
	public final int opcode;
	public final CTLineImpl line;

	public LineElementGetter(CTLineImpl line, int opcode) {
		this.opcode = opcode;
		this.line = line;
	}

	@Override
	public final Object apply(Object i) {
		// Read and insert codes do not follow a regular pattern: 5 reads wrap but the wrap insert
		// is 8, and 15 inserts shadow while its read is 0.
		switch (opcode) {
			case 0: return line.getShadowArray((int)i);
			case 1: return line.getTextdataArray((int)i);
			case 2: return line.insertNewTextdata((int)i);
			case 3: return line.getSignaturelineArray((int)i);
			case 4: return line.insertNewSignatureline((int)i);
			case 5: return line.getWrapArray((int)i);
			case 6: return line.getCalloutArray((int)i);
			case 7: return line.insertNewCallout((int)i);
			case 8: return line.insertNewWrap((int)i);
			case 9: return line.getHandlesArray((int)i);
			case 10: return line.insertNewHandles((int)i);
			case 11: return line.getSkewArray((int)i);
			case 12: return line.insertNewSkew((int)i);
			case 13: return line.getFormulasArray((int)i);
			case 14: return line.insertNewFormulas((int)i);
			case 15: return line.insertNewShadow((int)i);
			case 16: return line.getBordertopArray((int)i);
			case 17: return line.insertNewBordertop((int)i);
			case 18: return line.getStrokeArray((int)i);
			case 19: return line.insertNewStroke((int)i);
			case 20: return line.getClippathArray((int)i);
			case 21: return line.insertNewClippath((int)i);
			case 22: return line.getImagedataArray((int)i);
			case 23: return line.insertNewImagedata((int)i);
			case 24: return line.getExtrusionArray((int)i);
			case 25: return line.insertNewExtrusion((int)i);
			case 26: return line.getBorderleftArray((int)i);
			case 27: return line.insertNewBorderleft((int)i);
			case 28: return line.getBorderrightArray((int)i);
			// Opcodes above 28 and negative ones read client data, and border right and client
			// data have no insert branch here.
			default: return line.getClientDataArray((int)i);
		}
	}
}
