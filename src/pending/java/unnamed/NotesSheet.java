/*
 * Represents a notes sheet built from a notes container and gathers the text paragraph groups
 * found in its drawing, dropping duplicates. Header and footer placeholder lookups are answered
 * here, other kinds go to the base class, and no slide sheet is reported.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NotesSheet extends SlideRecord {

    public static final Tag LOGGER = LoggerProvider.getLogger(NotesSheet.class);
    public final ArrayList<List> _textRecords;

    public NotesSheet(NotesContainer ppt) {
        // The sheet id comes from the container's notes atom, which must therefore be present when
        // construction starts.
        super(ppt, ppt.notesAtom.slideId);
        _textRecords = new ArrayList<>();

        // The result is cast to ArrayList, so any other List type from findTextParagraphs throws
        // ClassCastException.
        ArrayList<List> records = (ArrayList<List>) TextParagraph.findTextParagraphs(sheetContainer.getDrawing(), this);

        // contains uses List.equals, so a group equal element by element to one already kept is
        // dropped, at the cost of a linear scan per group.
        for (List paragraphs : records)
            if (!_textRecords.contains(paragraphs))
                _textRecords.add(paragraphs);

        // An empty result is only logged, and construction still succeeds.
        if (_textRecords.isEmpty()) LOGGER.logBuilder().log("No text records found for notes sheet");
    }

    @Override
    public final List getTextRecords() {
        // Returns the live list itself, so callers that change it change the sheet's records.
        return _textRecords;
    }

    @Override
    public final SharedMarker getMarker() {
        throw null;
    }

    @Override
    public final HeaderFooterHelper createDefaultStyle() {
        return new HeaderFooterHelper(this, (short) 79);
    }

    @Override
    public final SlideSheet getSlideSheet() {
        return null;
    }

    @Override
    public final PlaceholderDetails getSectionFor(FooterKind referenceType) {
        // A null kind returns null here instead of reaching the base class.
        if (referenceType == null) {
            return null;
        }

        return (referenceType == FooterKind.HEADER || referenceType == FooterKind.FOOTER)
                ? new PlaceholderDetails(this, referenceType) : super.getSectionFor(referenceType);
    }
}
