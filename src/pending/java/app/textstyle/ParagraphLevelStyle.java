/*
 * Holds the style of one drawing text paragraph at its outline level, and can copy an explicit
 * capitalization from character properties into the capitalization state it inherits.
 */
package app.textstyle;

import util.sync.TextParagraph;
import ui.ServiceFactory;

import style.TextCapitalization;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class ParagraphLevelStyle extends TextStyleBase
{
	public final ServiceFactory options;
	public final int level;
	public final TextParagraph paragraph;

	public ParagraphLevelStyle(TextParagraph paragraph, ServiceFactory options)
	{
		super(0);
		this.capitalizationSet = false;
		CTTextParagraphProperties tPr = paragraph.element.xml.getPPr();

		// level falls back to 0 when the paragraph has no paragraph properties or they carry no
		// lvl attribute; the null test runs first, so getPPr may return null.
		this.level = tPr != null && tPr.isSetLvl() ? tPr.getLvl() : 0;
		this.options = options;
		this.paragraph = paragraph;
	}

	public final void applyCapitalization(CTTextCharacterProperties charProps)
	{
		if (charProps != null)
			if (this.options.getClass() != null) // throws if options is null
				if (charProps.isSetCap())
				{
					// The enum int codes start at 1, so subtracting 1 gives a zero-based index
					// into TextCapitalization.values(); code 1 picks the first constant. When cap
					// is absent, capitalization and its flag keep their earlier values.
					this.capitalization = TextCapitalization.values()[charProps.getCap().intValue() - 1];
					this.capitalizationSet = true;
				}
	}
}
