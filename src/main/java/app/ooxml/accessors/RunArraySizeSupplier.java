/*
 * Returns, boxed as Integer, the count of one child type in a run: code 0 counts comment
 * references, 1 last rendered page breaks, and any other code deleted text, an order unlike
 * RunRemover's.
 */
package app.ooxml.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunArraySizeSupplier implements Supplier
{
	public final CTRImpl run;
	public final int kind;

	public RunArraySizeSupplier(CTRImpl run, int kind)
	{
		this.kind = kind;
		this.run = run;
	}

	@Override
	public final Object get()
	{
		int size = 0;

		switch (this.kind)
		{
			case 0:
				size = run.sizeOfCommentReferenceArray();
				break;
			case 1:
				size = run.sizeOfLastRenderedPageBreakArray();
				break;
			default:
				size = run.sizeOfDelTextArray();
				break;
		}

		return size;
	}
}
