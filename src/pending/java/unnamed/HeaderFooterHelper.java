/*
 * Finds or creates the headers-and-footers atom for one slide and reads footer text through it.
 * The constructor first checks whether the slide's parent carries a program tag named ___PPT12. It
 * then looks for the atom inside the slide, then among the root container's children with a
 * matching instance, and finally builds a new one placed right after the root's List record.
 * readText uses the PPT12 flag to choose between decoding a stored CString and rebuilding the text
 * from the slide's shape for the given footer kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class HeaderFooterHelper {
    public final SlideRecord slide;
    public final HeadersFootersAtom headersFooters;
    /**
     * True only when the program tag string decodes to exactly ___PPT12; a missing ProgTags,
     * ProgBinaryTag or CString leaves it false.
     */
    public final boolean isPpt12;

    public HeaderFooterHelper(SlideContainer container, short instance) {
        // Uses the container's first record, so the container must hold at least one record and
        // that record must be a SlideRecord.
        this((SlideRecord) container.records.get(0), instance);
    }

    public HeaderFooterHelper(SlideRecord slide, short instance) {
        this.slide = slide;
        SlideContainer parent = slide.parent;
        RecordContainer slideList = parent.rootContainer;
        RecordContainer progTags = (RecordContainer) ((RecordHolder) parent.records.get(0)).container.findChild(AtomTypes.ProgTags.typeId);
        RecordContainer ppdrawing;
        CStringAtom cString;
        String tagName;
        // Each findChild step may return null; the chain stops at the first missing record and
        // tagName stays null.
        if (progTags != null && (ppdrawing = (RecordContainer) progTags.findChild(AtomTypes.ProgBinaryTag.typeId)) != null
                && (cString = (CStringAtom) ppdrawing.findChild(AtomTypes.CString.typeId)) != null) {
            tagName = StringUtil.decode(cString.data);
        } else {
            tagName = null;
        }
        this.isPpt12 = "___PPT12".equals(tagName);
        HeadersFootersAtom headersFooters = (HeadersFootersAtom) slide.container.findChild(AtomTypes.HeadersFooters.typeId);
        if (headersFooters == null) {
            for (Record rec : slideList.children) {
                if (rec instanceof HeadersFootersAtom) {
                    HeadersFootersAtom candidate = (HeadersFootersAtom) rec;
                    // The first two bytes of the atom's data hold its instance; the first atom
                    // whose value equals the requested instance wins.
                    if (ByteReader.readShort(0, candidate.data) == instance) {
                        headersFooters = candidate;
                        break;
                    }
                }
            }
        }

        if (headersFooters == null) {
            headersFooters = new HeadersFootersAtom(instance);
            Record listRecord = slideList.findChild(AtomTypes.List.typeId);
            Record[] var10 = slideList.children;
            int var11 = var10.length;
            // key walks the children while index mirrors it; index ends as the position of the
            // List record, or -1 if no child equals it.
            int key = 0;
            int index = 0;

            while (true) {
                if (key >= var11) {
                    index = -1;
                    break;
                }

                if (var10[key].equals(listRecord)) {
                    break;
                }

                ++index;
                ++key;
            }

            if (index == -1) {
                // In this case the new atom is kept by this helper but never attached to the root
                // container.
                ErrorLogger.report("Asked to add a new child after another record, but that record wasn't one of our children!");
            } else {
                // Append the new record, then move it to just after the List record
                int to = index + 1;
                slideList.appendChild(headersFooters);
                // Children are read again after appending; the reordering below writes into the
                // array returned here.
                var10 = slideList.children;
                int count = var10.length;
                int from = count - 1;
                if (from != to) {
                    if (count <= var10.length) {
                        if (from != to) {
                            if (from >= 0 && from < var10.length) {
                                if (to >= 0 && to < var10.length) {
                                    if (count <= var10.length) {
                                        // index becomes to + 1, the slot that receives the records
                                        // displaced by the move.
                                        index += 2;
                                        if (index <= var10.length) {
                                            Object[] movingSection = Arrays.copyOfRange(var10, from, count);
                                            Object[] replacementSection;
                                            // Example: children [A, List, B, C] give to = 2; after
                                            // appending H, from = 4, the moving section is [H] and
                                            // the replacement is [B, C], so the copies yield [A,
                                            // List, H, B, C].
                                            if (from > to) {
                                                replacementSection = Arrays.copyOfRange(var10, to, from);
                                                from = index;
                                            } else {
                                                replacementSection = Arrays.copyOfRange(var10, count, index);
                                            }
                                            System.arraycopy(movingSection, 0, var10, to, movingSection.length);
                                            System.arraycopy(replacementSection, 0, var10, from, replacementSection.length);
                                        } else {
                                            ErrorLogger.report("Asked to move to a position that doesn't have enough space");
                                        }
                                    } else {
                                        ErrorLogger.report("Asked to move more entries than the array has");
                                    }
                                } else {
                                    ErrorLogger.report("The moveTo must be a valid array index");
                                }
                            } else {
                                ErrorLogger.report("The moveFrom must be a valid array index");
                            }
                        }
                    } else {
                        ErrorLogger.report("Asked to move more records than there are!");
                    }
                }
            }
        }

        this.headersFooters = headersFooters;
    }

    public final String readText(FooterKind kind, CStringAtom cstring) {
        // Without the PPT12 tag the text comes straight from the given CString, and a null CString
        // gives null.
        if (!this.isPpt12) {
            if (cstring == null) {
                return null;
            } else {
                return StringUtil.decode(cstring.data);
            }
        } else {
            Shape elm = this.slide.getShape(kind);
            String output;
            if (elm instanceof TextRecordBase) {
                TextRecordBase text = (TextRecordBase) elm;
                List paraLines = text.getParagraphs();
                ParagraphDefaults defaults = TextParagraph.defaults;
                StringBuilder paraText = new StringBuilder();

                // Characters of all paragraphs are joined with no separator between paragraphs.
                for (Iterator paraIterator = paraLines.iterator(); paraIterator.hasNext(); ) {
                    TextParagraph para = (TextParagraph) paraIterator.next();
                    for (TextChar chr : (ArrayList<TextChar>) para.chars) {
                        paraText.append(chr.value);
                    }
                }

                String maybeText = paraText.toString();
                // Called before textRecord is read; if textRecord is still null, index stays -1.
                text.findOrCreateTextRecord();
                ShapeAnchor textRecord = text.textRecord;
                int index = -1;
                if (textRecord != null) {
                    List paragraphs = TextParagraph.findParagraphs(textRecord, text.source);
                    if (!paragraphs.isEmpty()) {
                        TextStyle4 par = ((TextParagraph) paragraphs.get(0)).style;
                        // The first paragraph's startIndex is used only when its style exists and
                        // its flags are not -1; otherwise formatText receives -1.
                        if ((par != null ? par.flags : -1) != -1) {
                            TextStyle4 firstStyle = ((TextParagraph) paragraphs.get(0)).style;
                            index = firstStyle != null ? firstStyle.startIndex : -1;
                        }
                    }
                }

                output = TextParagraph.formatText(index, maybeText);
            } else {
                output = null;
            }

            // A bare asterisk counts as no text, so it is returned as null.
            if ("*".equals(output)) {
                output = null;
            }

            return output;
        }
    }
}
