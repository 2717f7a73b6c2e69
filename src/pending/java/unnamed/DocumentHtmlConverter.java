/*
 * Converts a Word document into a DOM tree whose text serialization is the document's plain text.
 * Visit callbacks from AbstractDocumentConverter append text nodes, p and div blocks, and tr/td
 * rows for tables to the body held by domHolder. Footnotes and endnotes share one counter: each
 * leaves a numbered marker in the running text and a numbered copy in notesContainer, which
 * visitDocument appends after the content. Embedded OLE objects are converted by a nested
 * converter or by an extractor found through reflection, and serializeToText reads the finished
 * tree back as text.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Builds a DOM tree from a Word document whose plain text serialization is the
 * text of the document. Footnotes and endnotes are collected into a container
 * that is appended after the content.
 */
public class DocumentHtmlConverter extends AbstractDocumentConverter {
    /**
     * Shared by every instance; extractOleText logs through it when an OLE entry cannot be read.
     */
    public static final Tag LOGGER = ErrorLogger.forClass(DocumentHtmlConverter.class);

    /**
     * Starts at 1 and is incremented once per appendNote call, so footnotes and endnotes draw from
     * one sequence: a footnote, then an endnote, then a footnote get 1, 2 and 3. A number is
     * consumed even when its note is then rejected by the 300-note limit.
     */
    public final AtomicInteger    noteCounter = new AtomicInteger(1);
    /**
     * Owns the output document and its body element; every node created here comes from
     * domHolder.document so that it can be appended to that body.
     */
    public final HtmlPageBuilder domHolder;
    /**
     * Null until the first note arrives; appendNote creates it lazily and appendPendingNotes
     * attaches it to the body, so a document without notes gets no extra block.
     */
    public       Element          notesContainer;

    public DocumentHtmlConverter(Document xmldoc) {
        // Wraps the given document in a new page builder, so output goes into that document.
        domHolder = new HtmlPageBuilder(xmldoc);
    }

    public DocumentHtmlConverter(HtmlPageBuilder xmldoc) {
        // Uses the given builder instead of creating one, so the output lands in whatever document
        // that builder holds.
        domHolder = xmldoc;
    }


    public DocumentHtmlConverter() {
        // Starts from a fresh empty document created by XmlUtils.
        domHolder = new HtmlPageBuilder(XmlUtils.newDocumentBuilder().newDocument());
    }

    @Override
    public final void appendPendingNotes() {
        // Does nothing until some note has been seen. Because DOM appendChild moves a node that
        // already has a parent, a second call moves the same container to the end rather than
        // adding a copy.
        if (notesContainer != null) {
            domHolder.body.appendChild(notesContainer);
        }
    }

    @Override
    public final void appendText(Element parent, String text) {
        // The text is stored as a DOM text node, which is exactly what the text output method in
        // serializeToText emits.
        parent.appendChild(domHolder.document.createTextNode(text));
    }


    @Override
    public final void visitRun(
            WordDocumentBase ctx,
            Element divBlock,
            BookmarksSubrange subrange,
            int level
                                 ) {
        // Runs add no markup; their characters are copied straight into the given block.
        processCharacters(level, ctx, subrange, divBlock);
    }


    @Override
    public final void visitDocument(
            WordDocumentBase ctx,
            TextRange docPrt
                                      ) {
        // Content is processed first and the notes are attached afterwards, so every note body
        // follows the main text in the serialized output.
        super.visitDocument(ctx, docPrt);
        appendPendingNotes();
    }


    @Override
    public final void visitFootnote(
            WordDocument ctx,
            Element parentDiv,
            TextRange footnotePrt
                                      ) {
        // Footnotes go through appendNote, so they share numbering and the notes container with
        // endnotes.
        appendNote(
                ctx,
                parentDiv,
                footnotePrt
                  );
    }


    @Override
    public final void visitEndnote(
            WordDocument ctx,
            Element parentDiv,
            TextRange endnotePrt
                                     ) {
        // Handled exactly like a footnote; an endnote's number is simply the next value of
        // noteCounter.
        appendNote(
                ctx,
                parentDiv,
                endnotePrt
                  );
    }


    @Override
    public final void visitHyperlink(
            WordDocument ctx,
            Element divBlock,
            LinkRange runs,
            int level,
            String hrefText
                                       ) {
        // The link's visible text is written first and the target is appended after it in the same
        // block.
        processCharacters(level, ctx, runs, divBlock);

        //print href at end of text
        final String text  = " (\u200B" + hrefText.replace("/", "\u200B\\/\u200B") + "\u200B)";
        // Each slash of the href becomes zero-width space, backslash, slash, zero-width space, and
        // the target is wrapped in a space and parentheses with a zero-width space just inside
        // each parenthesis, which gives line-break opportunities; a null href fails at replace.
        final Text   hText = domHolder.document.createTextNode(text);
        divBlock.appendChild(hText);
    }


    @Override
    public final void visitPicture(Element block, boolean inlined, EmbeddedPicture picture) {
        // pictures are not part of the text output
    }


    @Override
    public final void appendNewline(Element paragraph) {
        // Line breaks inside a block are represented by a newline text node, since the text
        // serializer ignores element boundaries.
        final Text pbreak = domHolder.document.createTextNode("\n");
        paragraph.appendChild(pbreak);
    }


    @Override
    public final boolean extractOleText(Element pBlock, OleEntry oleEntry) {
        final var logger = LOGGER;
        // Only directory entries can hold an embedded document, so anything else is declined at
        // once.
        if (!(oleEntry instanceof OleDirectory)) {
            return false;
        }

        final var ole = (OleDirectory) oleEntry;

        // A directory containing a WordDocument entry is converted as a Word document by this same
        // class.
        if (ole.hasEntry("WordDocument")) {
            WordDocumentBase ctx;
            try {
                // The newer reader is tried first; LegacyWordFormatException switches to the
                // legacy reader, and any other exception propagates to the caller.
                ctx = new WordDocument(ole);
            } catch (final LegacyWordFormatException e) {
                ctx = new LegacyWordDocument(ole);
            }

            // A separate converter with its own document keeps the embedded document's notes,
            // counter and blocks out of this tree; only its serialized text is brought back.
            final var converter = new DocumentHtmlConverter(XmlUtils.newDocumentBuilder().newDocument());
            converter.processDocument(ctx);

            final var text = HashUtils.concat(
                    '\u200B',
                    "\u200B",
                    converter.serializeToText()
            );

            // The embedded document's whole text arrives as one text node inside pBlock.
            pBlock.appendChild(domHolder.document.createTextNode(text));

            return true;
        } else {
            final Object textExtractor;

            try {
                // The factory method is looked up and invoked by reflection with a null receiver,
                // so it must be static; any failure here, including an object type with no
                // extractor, is logged as a warning and declines the entry.
                textExtractor = TextExtractorFactory.class
                        .getMethod("createExtractor", OleDirectory.class)
                        .invoke(null, ole);
            } catch (final Exception e) {
                logger.atWarn()
                        .withCause(e)
                        .log("There is an OLE object entry '{}', but there is no text extractor for this object type or text extractor factory is not available",

                             ((OleEntryNode) oleEntry).property.getName());
                return false;
            }

            try {
                // getText is likewise called reflectively on whatever extractor came back, and its
                // result is framed by zero-width spaces.
                final var text = "\u200B" +
                                 (String) textExtractor.getClass().getMethod("getText")
                                         .invoke(textExtractor) +
                                 "\u200B";

                pBlock.appendChild(domHolder.document.createTextNode(text));

            } catch (final Exception e) {
                // Unlike a missing extractor, a failure while reading the text is logged as an
                // error; pBlock is left unchanged.
                logger.atError()
                        .withCause(e)
                        .log("Unable to extract text from OLE entry '{}'",
                                                                ((OleEntryNode) oleEntry).property.getName()
                                            );

                return false;
            }

            return true;
        }
    }


    @Override
    public final void visitField(int level, WordDocumentBase ctx, TextRange subrt, Element into) {
        // Field results carry no markup; their characters go into the target element at the given
        // level.
        processCharacters(level, ctx, subrt, into);
    }

    @Override
    public final void visitRange(WordDocumentBase ctx, SectionRange subrt) {
        // Each section range becomes one div. Table paragraphs are regrouped into tr and td
        // elements and all other paragraphs become p elements; the div reaches the body only if
        // the loop finishes, so each early return below drops everything already collected for
        // this range.
        final Element parentDiv = domHolder.document.createElement("div");

        // The counter is also moved by the table branch, which jumps i past every paragraph of a
        // table it has written.
        for (int i = 0, l = subrt.numParagraphs(); i < l; ++i) {
            final WordParagraph       p   = subrt.getParagraph(i);
            final ParagraphProperties cpp = p.properties;

            //check if paragraph belongs to a table
            if (cpp.inTable && cpp.tableLevel != Integer.MIN_VALUE) {

                //if in table, check if cell is being handled or
                //is part of table drawn in previous cell
                if (cpp.tableLevel >= Integer.MIN_VALUE) {
                    final ParagraphProperties ppp = p.properties;

                    final var parentTable = subrt.paragraphRecords;

                    if (ppp.inTable) {

                        // Tables are laid out only from paragraphs that belong directly to this
                        // range; the ensure calls refresh the paragraph, run and section indexes
                        // before parStart and the offsets are read.
                        if (p.parent == subrt) {
                            p.ensureParagraphs();
                            p.ensureRuns();
                            p.ensureSections();

                            final var root = ppp.tableLevel;

                            final var pxe = p.parStart;

                            // A paragraph at record 0 is always treated as the start of a table.
                            // Otherwise, a previous record in a table of the same level whose
                            // section reaches this paragraph means the table began earlier, which
                            // is logged and ends processing of the range.
                            if (pxe != 0) {
                                // check if preceding paragraph belongs to table of same level
                                final var pPar = WordParagraph.fromRecord(
                                        subrt,
                                        (ParagraphRecord) parentTable.get(pxe - 1)
                                                                    );

                                final var ppr = pPar.properties;
                                if (ppr.inTable &&
                                        ppr.tableLevel == root &&
                                        pPar.sectionEnd >=
                                        p.sectionStart) {
                                    log.warn("This paragraph is not the first one in the table");
                                    return;
                                }
                            }

                            // find the last paragraph of the table
                            final var parent = subrt.document.getRange();
                            // k walks forward from this paragraph while the next record is still
                            // in a table at this level or deeper. Example: pxe is 4, records 5 and
                            // 6 are table paragraphs at that level and 7 is not; k becomes 5, then
                            // 6, the check of record 7 breaks, and the table covers records 4 to
                            // 6. At the last record the loop stops with k at size - 1.
                            int k = pxe;
                            for (int end = parentTable.size() - 1; k < end; k++) {
                                var np = WordParagraph.fromRecord(
                                        parent,
                                        (ParagraphRecord) parentTable.get(k + 1)
                                              );
                                var nppr = np.properties;
                                if (!nppr.inTable || nppr.tableLevel < root) break;
                            }

                            // The range's own indexes are refreshed so parEnd is current before it
                            // is compared with k.
                            subrt.ensureParagraphs();
                            subrt.ensureRuns();
                            subrt.ensureSections();

                            // A table running past the range's last paragraph is only logged;
                            // layout continues with the full table.
                            if (k >= subrt.parEnd) {
                                TextRange.LOG
                                        .atWarn()
                                        .log("The table's bounds [{}; {}) fall outside of this Range paragraphs numbers [{}; {})",
                                             subrt.parStart,
                                             Boxing.box(k),
                                             Boxing.box(subrt.parStart),
                                             Boxing.box(subrt.parEnd)
                                          );
                            }

                            if (k < 0) {
                                throw new ArrayIndexOutOfBoundsException(
                                        "The table's end is negative, which isn't allowed!");
                            }

                            // The table spans from this paragraph's start offset to the end offset
                            // of its last record, and LayoutChildren also gets the range and the
                            // first paragraph's table level.
                            final int cp = ((ParagraphRecord) parentTable.get(k)).end;

                            final var myTable = new LayoutChildren(
                                    p.startOffset,
                                    cp,
                                    subrt,
                                    cpp.tableLevel
                            );

                            // parse table
                            myTable.buildChildren();
                            // The row count is taken once, after the first build; each row is then
                            // read by index.
                            var tRows = myTable.children.size();

                            //parse through all rows
                            for (int y = 0; y < tRows; y++) {
                                myTable.buildChildren();
                                final var tClmns = (TableRow) myTable.children.get(y);

                                // append row to table
                                final var tRow = domHolder.document.createElement("tr");

                                // parse through row cells
                                tClmns.buildCells();
                                for (int t = 0, z = tClmns.cells.length; t < z; t++) {

                                    // parse cell
                                    tClmns.buildCells();
                                    final var cellText = tClmns.cells[t];

                                    final var cellFormat = domHolder.document.createElement("td");

                                    // Every cell but the first starts with a tab, so a row with
                                    // cells A, B and C serializes as A, tab, B, tab, C, followed
                                    // by the newline added after the row.
                                    if (t != 0) {
                                        final var tabs = domHolder.document.createTextNode("\t");
                                        cellFormat.appendChild(tabs);
                                    }

                                    // Cell text is copied at the table's depth, whereas ordinary
                                    // paragraphs and notes use Integer.MIN_VALUE.
                                    processCharacters(
                                            myTable.depth,
                                            ctx,
                                            cellText,
                                            cellFormat
                                        );

                                    //cell completed->append to row
                                    tRow.appendChild(cellFormat);
                                }

                                final var tcr = domHolder.document.createTextNode("\n");
                                tRow.appendChild(tcr);

                                //row completed->append to block
                                parentDiv.appendChild(tRow);
                            }

                            // skip the paragraphs of the table
                            i += myTable.paragraphCount();
                            // The decrement offsets the loop's ++i, so the next pass starts just
                            // after the table: with i at 4 and a three-paragraph table, i becomes
                            // 6 and then 7.
                            i--;
                            // The table's first paragraph was already written as part of the
                            // table, so the plain-paragraph handling below is skipped.
                            continue;
                        } else {
                            log.warn(
                                    "This paragraph is not a child of this range instance");
                            return;
                        }
                    } else {
                        log.warn("This paragraph doesn't belong to a table");
                        return;
                    }
                } else {
                    final var msg = "Trying to process table cell " +
                                    "with higher level (" +
                                    cpp.tableLevel +
                                    ") than current table " +
                                    "level (" +
                                    Integer.MIN_VALUE +
                                    ") as " +
                                    "inner table part";

                    CoroutineErrors.report(msg);
                    return;
                }
            }

            //text is not part of table.
            String text = p.text();
            // Only a paragraph whose whole text is a single form feed gets the extra block; it
            // then falls through to the handling below, so the paragraph itself is still written
            // as well.
            if (text.equals("\f")) {
                final var alm = domHolder.document.createElement("div");

                // page break becomes a line break in its own block
                final var exb = domHolder.document.createTextNode("\n");

                alm.appendChild(exb);
                parentDiv.appendChild(alm);
            }

            //is paragraph part of a list?
            int ilfo = cpp.listOverrideIndex;
            //is paragraph part of a list=>display list number
            if ((ilfo != 0) && (ilfo != 63489)) {
                // List override index values 0 and 63489 are treated as no list; any other value
                // asks the numbering rules for a prefix.
                try {
                    if ((ilfo == 0) || (ilfo == 63489)) {
                        throw new IllegalStateException("Paragraph not in list");
                    }

                    //get numbering description
                    final var doc = p.document;
                    // The numbering rules are built from the document's list tables and list
                    // styles for this override index, and the list level is narrowed to char for
                    // the formatter.
                    final var rules = new NumberedList(
                            doc.listTables,
                            doc.listStyles,
                            ilfo
                    );
                    final char ilvl = (char) cpp.listLevel;
                    // The inherited numberingState is passed along with the rules and level; the
                    // returned string becomes the leading text of the p element.
                    text = NumberingFormatter.formatNumbered(
                            numberingState,
                            rules,
                            ilvl
                                               );
                    appendParagraph(ctx, parentDiv, p, text);
                } catch (final Exception e) {
                    // Any failure while building or formatting the number is logged, and the
                    // paragraph is still written with an empty prefix, so no list paragraph is
                    // lost.
                    AbstractDocumentConverter.LOG.atWarn()
                            .withCause(e)
                            .log("Can't process paragraph" +
                                " as list entry, will be processed without list information");
                    appendParagraph(ctx, parentDiv, p, "");
                }
            } else {
                // Paragraphs outside a list get an empty prefix.
                appendParagraph(ctx, parentDiv, p, "");
            }
        }

        // line break at the end of the block
        final var exb = domHolder.document.createTextNode("\n");
        // A trailing newline separates this range's text from the next block.
        parentDiv.appendChild(exb);

        // Reached only when every paragraph was handled; the early returns above skip it.
        domHolder.body.appendChild(parentDiv);
    }

    /**
     * <p>
     * Converts the document to plain text.
     * </p>
     */
    public final String serializeToText() {
        // Output collects in memory; 1024 is only the starting capacity.
        final StringBuilderWriter buffer = new StringBuilderWriter(1024);

        final DOMSource    dom    = new DOMSource(domHolder.document);
        final StreamResult result = new StreamResult(buffer);

        final Transformer  tx;
        try {
            tx = XmlUtils.newTransformer();
            // The text output method writes only the character content of text nodes, so div, p,
            // tr and td elements contribute nothing beyond the newlines and tabs placed inside
            // them.
            tx.setOutputProperty(OutputKeys.METHOD, "text");
            tx.transform(dom, result);

            return buffer.builder.toString();
        } catch (final Throwable e) {
            // Any failure, including a checked TransformerException, is rethrown unchanged,
            // without being wrapped or declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * <p>
     * Appends a numbered reference for a footnote/endnote to the
     * parent element and copies the note text, prefixed by the same number,
     * into the shared notes container.
     * </p>
     *
     * @param ctxt         Footnote or endnote document.
     * @param parent       parent element.
     * @param noteSubRange note text Range.
     */
    public final void appendNote(WordDocument ctxt,
                              Element parent,
                              TextRange noteSubRange
                            ) {
        // -----------------------------------------------------------------------------
        // create the note reference number
        // -----------------------------------------------------------------------------

        final int    noteId    = noteCounter.getAndIncrement();
        // StringConcat.wrap builds the inline reference from the number and the two bracket
        // strings, which carry zero-width spaces.
        final String noteIdStr = StringConcat.wrap(
                noteId,
                "\u200B[",
                "]\u200B"
                                     );

        final var exml   = domHolder;
        final var chkDoc = exml.document;
        final var noteNumber = chkDoc.createTextNode(noteIdStr);
        final var document   = domHolder.document;

        // The reference marker goes into the running text where the note occurred, while the note
        // body goes into the shared container.
        parent.appendChild(noteNumber);

        // -----------------------------------------------------------------------------
        // create the note
        // -----------------------------------------------------------------------------

        // check if single note container has been already created
        if (notesContainer == null) {
            // Created once and reused for every later note.
            notesContainer = document.createElement("div");
        }

        // create note container block
        final Element noteContainer = document.createElement("div");
        notesContainer.appendChild(noteContainer);

        // limit notes to 300 child notes
        if (noteContainer.getParentNode() != null &&
            noteContainer.getParentNode().getChildNodes()
                    .getLength()  >
            300) {
            // Reached when the container already held 300 note divs: the new one is the 301st, so
            // its div is left without text, while its reference marker was already written into
            // the parent.
            CoroutineErrors.report("Had more than the limit of 300 nested child notes");
            return;
        }

        // prefix the note text with its number
        final Text prependedNumber = document.createTextNode("^" + noteId + "\t ");
        // Example: the third note's body starts with ^3 followed by a tab and a space.
        noteContainer.appendChild(prependedNumber);

        // -----------------------------------------------------------------------------
        // copy the note text
        // -----------------------------------------------------------------------------
        processCharacters(Integer.MIN_VALUE,
                ctxt,
                noteSubRange,
                noteContainer
          );

        // create line break after each footnote
        final Text endnote2 = document.createTextNode("\n");
        // The note text was copied at level Integer.MIN_VALUE, the same level appendParagraph
        // uses; the closing newline keeps consecutive notes on separate lines.
        noteContainer.appendChild(endnote2);
    }


    /**
     * <p>
     * Copies text of given source paragraph into a new <code>p</code>
     * element, with given numbering prefix string, and
     * appends it to given parent.
     * </p>
     *
     * @param ctx    document.
     * @param into   Element to append new element to.
     * @param p      paragraph whose text will be copied.
     * @param prefix prefix string to use for new object.
     */
    public final void appendParagraph(WordDocumentBase ctx,
                                   Element into,
                                   WordParagraph p,
                                   String prefix
                                 ) {
        // exml, chkDoc and document all refer to domHolder's document; the new p is built in it so
        // that it can be appended to into.
        final var exml   = domHolder;
        final var chkDoc = exml.document;
        final var document  = exml.document;
        final var ownPar = chkDoc.createElement("p");
        final var prfxNd = document.createTextNode(prefix);
        // The prefix is written first, so a list number precedes the paragraph text; an empty
        // prefix still adds an empty text node, which serializes to nothing.
        ownPar.appendChild(prfxNd);

        processCharacters(
                Integer.MIN_VALUE,
                ctx,
                p,
                ownPar
                                  );

        // create line break after each paragraph
        final Text linebrk = document.createTextNode("\n");
        ownPar.appendChild(linebrk);
        // The paragraph is attached only after its text and newline are complete.
        into.appendChild(ownPar);
    }

    /**
     * Rethrows the given throwable without declaring checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked after erasure, so a checked throwable passes
        // the compiler; the RuntimeException return type lets callers write throw sneakyThrow(e)
        // so the compiler sees that branch end.
        throw (T) thrown;
    }

}
