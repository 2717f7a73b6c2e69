/*
 * Deletes the child at a given index from one run: code 0 removes deleted text, 1 a comment
 * reference, and any other code a last rendered page break.
 */
package app.ooxml.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunRemover implements Consumer
{
	public final CTRImpl run;
	public final int kind;

	public RunRemover(CTRImpl run, int kind)
	{
		this.kind = kind;
		this.run = run;
	}

	@Override
	public final void accept(Object index)
	{
		switch (this.kind)
		{
			case 0:
				run.removeDelText((int) index);
				break;
			case 1:
				run.removeCommentReference((int) index);
				break;
			default:
				run.removeLastRenderedPageBreak((int) index);
				break;
		}
	}
}
