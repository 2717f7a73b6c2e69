/*
 * Replaces the element at a given index in one child array of a VML round rect with an element the
 * caller supplies. The array is chosen by an opcode fixed at construction. Because it implements
 * the raw BiConsumer interface, the index and the element both arrive as Objects and are cast in
 * each branch. Fourteen arrays are reachable: thirteen numbered cases plus the default.
 */
package app.vml.adapter;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.office.office.CTLock;
import com.microsoft.schemas.office.office.CTSignatureLine;
import com.microsoft.schemas.office.word.CTAnchorLock;
import com.microsoft.schemas.office.word.CTWrap;
import com.microsoft.schemas.vml.CTFill;
import com.microsoft.schemas.vml.CTFormulas;
import com.microsoft.schemas.vml.CTHandles;
import com.microsoft.schemas.vml.CTImageData;
import com.microsoft.schemas.vml.CTPath;
import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.CTStroke;
import com.microsoft.schemas.vml.CTTextPath;
import com.microsoft.schemas.vml.CTTextbox;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.BiConsumer;

public final class RoundRectElementSetter implements BiConsumer {
	// Selects which element array of the round rect is written.
	public final int opcode;
	public final CTRoundRectImpl roundRect;

	public RoundRectElementSetter(CTRoundRectImpl roundRect, int opcode) {
		this.opcode = opcode;
		this.roundRect = roundRect;
	}

	@Override
	public final void accept(Object i, Object element) {
		// The element must match the branch's type; for example, opcode 1 needs a CTFill. A
		// mismatched element throws ClassCastException before anything is written, and the index
		// must be a boxed Integer.
		switch (opcode) {
			case 0: roundRect.setShadowArray((int)i, (CTShadow)element); break;
			case 1: roundRect.setFillArray((int)i, (CTFill)element); break;
			case 2: roundRect.setPathArray((int)i, (CTPath)element); break;
			case 3: roundRect.setFormulasArray((int)i, (CTFormulas)element); break;
			case 4: roundRect.setHandlesArray((int)i, (CTHandles)element); break;
			case 5: roundRect.setClientDataArray((int)i, (CTClientData)element); break;
			case 6: roundRect.setTextboxArray((int)i, (CTTextbox)element); break;
			case 7: roundRect.setWrapArray((int)i, (CTWrap)element); break;
			case 8: roundRect.setImagedataArray((int)i, (CTImageData)element); break;
			case 9: roundRect.setSignaturelineArray((int)i, (CTSignatureLine)element); break;
			case 10: roundRect.setTextpathArray((int)i, (CTTextPath)element); break;
			case 11: roundRect.setLockArray((int)i, (CTLock)element); break;
			case 12: roundRect.setStrokeArray((int)i, (CTStroke)element); break;
			// Any opcode outside 0 to 12, negatives included, treats the element as an anchor
			// lock, so an unexpected code fails on the cast unless a CTAnchorLock was passed.
			default: roundRect.setAnchorlockArray((int)i, (CTAnchorLock)element); break;
		}
	}
}
