/*
 * Shape base class that lazily builds and caches the text paragraphs of a shape from its text
 * record. getTextLines finds the record through findOrCreateTextRecord, parses paragraphs from it
 * and falls back to initializeText, which adds any missing header, text and style sub-records and
 * creates one paragraph with one run. The paragraph list is shared state: iterator and spliterator
 * read it as it stands, and setSheet stores the sheet, loads the lines and then applies the sheet
 * to them.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Spliterator;

public abstract class TextRecordBase extends SimpleShapeBase implements TextLineSource {
   public static final Tag LOG = LoggerFactory.getLogger(TextRecordBase.class);
   /**
    * Paragraph cache; an empty list means not yet loaded, so getTextLines tries to load again
    * whenever it is empty.
    */
   public List textLines = new ArrayList();
   /**
    * Container of the text sub-records, set by findOrCreateTextRecord or by getTextLines.
    */
   public ShapeAnchor textRecord;

   public TextRecordBase() {
      this((ValueIterable)null);
   }

   public TextRecordBase(ValueIterable parent) {
      super((ShapeContainerRecord)null, (ValueIterable)parent);
      // The new container is told whether the parent is a GroupShape.
      this.createContainer(parent instanceof GroupShape);
   }

   public TextRecordBase(ShapeContainerRecord container, ValueIterable parent) {
      super(container, parent);
   }

   @Override
   public final List getTextLines() {
      // A non-empty list is returned as is; an empty one triggers a new load on every call.
      if (!this.textLines.isEmpty()) {
         return this.textLines;
      } else {
         this.textRecord = this.findOrCreateTextRecord();
         // With no textbox record, start from an empty ShapeAnchor and let initializeText fill it.
         if (this.textRecord == null) {
            this.textRecord = new ShapeAnchor();
            this.initializeText();
         } else {
            List paragraphs = TextParagraph.findParagraphs(this.textRecord, this.sheet);
            // When findParagraphs returns null, default text and styles are built instead.
            if (paragraphs == null) {
               this.initializeText();
            } else {
               this.textLines = paragraphs;
            }

            // Reached only when the record was found but still gave no lines.
            if (this.textLines.isEmpty()) {
               LOG.warn().log("TextRecord didn't contained any text lines");
            }
         }

         Iterator iterator = this.textLines.iterator();

         // Each paragraph is pointed back at this shape.
         while(iterator.hasNext()) {
            TextParagraph paragraph = (TextParagraph)iterator.next();
            paragraph.parentShape = this;
         }

         return this.textLines;
      }
   }

   @Override
   public final Iterator iterator() {
      // Reads the cache without loading, so it is empty until getTextLines has run.
      return this.textLines.iterator();
   }

   @Override
   public final void setSheet(SlideRecord sheet) {
      // The sheet is stored first because findOrCreateTextRecord looks up textboxes through the
      // sheet's drawing.
      this.sheet = sheet;
      TextParagraph.applySheet(this.getTextLines(), sheet);
   }

   /**
    * Needs textRecord to be set; appends a header if the record has none.
    */
   public final void initializeText() {
      TextStyle4 header = (TextStyle4)this.textRecord.findRecord(TextStyle4.recordType);
      if (header == null) {
         header = new TextStyle4();
         header.parentRecord = this.textRecord;
         this.textRecord.appendRecord(header);
      }

      ByteRecord byteRecord = (ByteRecord)this.textRecord.findRecord(ByteRecord.recordType);
      CharsRecord charsRecord = (CharsRecord)this.textRecord.findRecord(CharsRecord.recordType);
      // With neither a byte nor a chars record, an empty byte record is appended with the zero
      // body length written into its header.
      if (byteRecord == null && charsRecord == null) {
         byteRecord = new ByteRecord();
         byteRecord.body = new byte[0];
         ByteReader.writeInt(4, byteRecord.body.length, byteRecord.header);
         this.textRecord.appendRecord(byteRecord);
      }

      String text;
      // Byte text is decoded as ISO-8859-1, one char per byte, and takes precedence over chars
      // text when both records exist.
      if (byteRecord != null) {
         byte[] body = byteRecord.body;
         int length = body.length;
         Charset charset = StringUtil.CHARSET;
         int count = Math.min(length, body.length);
         text = new String(body, 0, count, StandardCharsets.ISO_8859_1);
      } else {
         text = StringUtil.fromUnicode(charsRecord.body);
      }

      StyleRecord styleRecord = (StyleRecord)this.textRecord.findRecord(StyleRecord.recordType);
      TextProps paragraphProps;
      TextProps characterProps;
      if (styleRecord == null) {
         // Style runs span the text length plus one, so text "Hi" gives size 3.
         int size = text.length() + 1;
         styleRecord = new StyleRecord(size);
         // With no paragraphs yet, one paragraph style and one character style each cover that
         // whole size.
         if (this.textLines.isEmpty()) {
            paragraphProps = new TextProps(size, TextProps.Kind.paragraph);
            styleRecord.paragraphStyles.add(paragraphProps);
            characterProps = new TextProps(size, TextProps.Kind.character);
            styleRecord.characterStyles.add(characterProps);
         } else {
            paragraphProps = null;
            characterProps = null;
            // Otherwise each run gets a character style sized to its text and each paragraph a
            // style sized to the sum of its runs; runs "ab" and "c" give character styles 2 and 1
            // and a paragraph style 3, and the last styles made stay in the two locals.
            Iterator paragraphs = this.textLines.iterator();

            while(paragraphs.hasNext()) {
               TextParagraph paragraph = (TextParagraph)paragraphs.next();
               int paragraphLength = 0;
               Iterator runs = paragraph.runs.iterator();

               while(runs.hasNext()) {
                  TextChar run = (TextChar)runs.next();
                  paragraphLength += run.text.length();
                  characterProps = new TextProps(run.text.length(), TextProps.Kind.character);
                  styleRecord.characterStyles.add(characterProps);
                  run.setCharacterProps(characterProps);
               }

               paragraphProps = new TextProps(paragraphLength, TextProps.Kind.paragraph);
               styleRecord.paragraphStyles.add(paragraphProps);
               paragraph.paragraphProps = paragraphProps;
            }
         }

         this.textRecord.appendRecord(styleRecord);
      } else {
         // An existing style record supplies its first paragraph and character styles, so both
         // lists must be non-empty or get(0) throws.
         paragraphProps = (TextProps)styleRecord.paragraphStyles.get(0);
         characterProps = (TextProps)styleRecord.characterStyles.get(0);
      }

      // Only when no paragraphs exist is one paragraph with a single run holding the whole decoded
      // text created.
      if (this.textLines.isEmpty()) {
         TextParagraph paragraph = new TextParagraph(header, byteRecord, charsRecord, this.textLines);
         paragraph.paragraphProps = paragraphProps;
         paragraph.parentShape = this;
         this.textLines.add(paragraph);
         TextChar run = new TextChar(paragraph);
         run.setCharacterProps(characterProps);
         run.setText(text);
         paragraph.runs.add(run);
      }
   }

   @Override
   public final Spliterator spliterator() {
      return this.textLines.spliterator();
   }

   /**
    * Returns the cached record if set, or null when the shape has no TextboxRecord; otherwise it
    * caches and returns the drawing anchor that holds this textbox, or a new ShapeAnchor that
    * wraps it.
    */
   public final ShapeAnchor findOrCreateTextRecord() {
      ShapeAnchor current = this.textRecord;
      if (current != null) {
         return current;
      } else {
         TextboxRecord textbox = (TextboxRecord)this.findShapeRecord(TextboxRecord.recordType);
         if (textbox == null) {
            return null;
         } else {
            SlideRecord sheet = this.sheet;
            if (sheet != null) {
               Drawing drawing = sheet.container.getDrawing();
               if (drawing != null) {
                  ShapeAnchor[] anchors = drawing.textboxes;
                  if (anchors != null) {
                     for (ShapeAnchor anchor : anchors) {
                        // Identity comparison: only the very same record instance matches.
                        if (textbox == anchor.textboxRecord) {
                           this.textRecord = anchor;
                           return anchor;
                        }
                     }
                  }
               }
            }

            this.textRecord = new ShapeAnchor(textbox);
            return this.textRecord;
         }
      }
   }
}
