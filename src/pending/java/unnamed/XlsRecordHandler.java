/*
 * Turns binary spreadsheet records into text rows: handleRecord switches on the record type,
 * readCellHeader fills the shared cell with column and style before each value, and emitNumber or
 * emitString write through the sink's SheetWriterContext. Row changes are tracked with rowIndex,
 * currentRow and lastRow so that a newline closes each finished row. When a SharedState is
 * supplied, its queue of pending cell addresses is written out as null values in row and column
 * order as later cells and rows arrive, and ROW_END flushes the rest. HEADER_FOOTER records become
 * six named strings stored in the writer's header map.
 */
package unnamed;

import java.io.InputStream;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

public class XlsRecordHandler extends RecordReaderBase {
    public final StyleTable styles;
    public final SharedState pending;
    public final GlyphMapper sharedStrings;
    public final ContentSinkInterface sink;
    /**
     * Row whose line was last closed with a newline; starts at -1, equal to currentRow, so no
     * newline is owed before the first row.
     */
    public int lastRow = -1;
    /**
     * Row number from the latest ROW record; every new cell address uses it.
     */
    public int rowIndex;
    /**
     * Row currently being written, or -1 before the first; while it differs from lastRow the row
     * is open and still owes a newline.
     */
    public int currentRow = -1;
    /**
     * Scratch bytes for RK decoding; only indexes 4 to 7 are ever written, so 0 to 3 stay zero.
     */
    public final byte[] buffer = new byte[8];
    public final StringBuilder text = new StringBuilder();
    /**
     * Column and style index of the most recent cell header, reused for every cell.
     */
    public final CellReference cell = new CellReference();

    public XlsRecordHandler(
        InputStream inputStream,
        StyleTable styles,
        SharedState pending,
        GlyphMapper sharedStrings,
        ContentSinkInterface sink,
        boolean decrypt
    ) {
        super(inputStream);
        this.styles = styles;
        this.pending = pending;
        this.sharedStrings = sharedStrings;
        this.sink = sink;
    }

    public XlsRecordHandler(
        InputStream inputStream,
        StyleTable styles,
        SharedState pending,
        GlyphMapper sharedStrings,
        SheetBuilder builder,
        Formatter formatter,
        boolean decrypt
    ) {
        super(inputStream);
        this.styles = styles;
        this.pending = pending;
        this.sharedStrings = sharedStrings;
        this.sink = new ContentSink(builder, formatter);
    }

    @Override
    public final void handleRecord(int type, byte[] payload) {
        RecordType2 recordType = RecordType2.fromId(type);
        // The casts in this class require that sink be a ContentSink whose builder is a
        // SheetWriter.SheetWriterContext.
        ContentSinkInterface cc = this.sink;
        StringBuilder textAccumulator = this.text;

        switch (recordType) {
            case ROW: {
                // The row number is read unsigned and must not exceed 1048576, otherwise
                // ReadException is thrown.
                int rowNumber = BinaryReader.unsignedToInt(ByteReader.readInt(0, payload) & 0xFFFFFFFFL);
                if (rowNumber > 1048576) {
                    throw new ReadException("Row number beyond allowable range: " + rowNumber);
                }

                this.rowIndex = rowNumber;
                // Flush pending cells of rows before this row
                if (this.pending != null) {
                    // Pending cells from earlier rows must be written before this row opens, so
                    // they are flushed first.
                    flushRowsBefore(rowIndex);
                }

                if (this.rowIndex == this.currentRow) {
                    break;
                }

                // From the start, ROW 0 finds currentRow and lastRow both -1, writes no newline
                // and sets currentRow to 0; ROW 1 then finds 0 != -1, appends a newline, sets
                // lastRow to 0 and currentRow to 1.
                if (this.currentRow != this.lastRow) {
                    ((SheetWriter.SheetWriterContext) ((ContentSink) cc).builder).output.append('\n');
                    this.lastRow = this.currentRow;
                }
                ((SheetWriter.SheetWriterContext) ((ContentSink) cc).builder).rowStarted = true;
                this.currentRow = this.rowIndex;
                break;
            }

            case LABELSST: {
                readCellHeader(payload);
                // The shared string index is read unsigned from offset 8, where the value of these
                // cell records starts.
                int sstIndex = BinaryReader.unsignedToInt(ByteReader.readInt(8, payload) & 0xFFFFFFFFL);
                String str = this.sharedStrings.glyphAt(sstIndex).getString();
                emitString(str);
                break;
            }

            case LABEL_BIFF8:
            case FORMULA_STRING:
                readCellHeader(payload);
                textAccumulator.setLength(0);
                BinaryReader.readUtf16Into(8, textAccumulator, payload);
                emitString(textAccumulator.toString());
                break;

            case RK: {
                readCellHeader(payload);

                // Byte 8: bit 0 = value divided by 100, bit 1 = integer value
                int flags = payload[8];
                // payload[8] is sign-extended, but only its low two bits are tested; the remaining
                // bits are kept as part of the value.
                boolean isCent = (flags & 0x01) == 0x01;
                boolean isInteger = ((flags >> 1) & 0x01) == 0x01;

                // Bytes 8-11 without the flag bits form the upper half of the value
                byte[] buf = buffer;
                // The four RK bytes, flags cleared, land in buf[4..7]; the other four bytes are
                // never written, so the float path reads a double whose remaining bytes are zero.
                buf[4] = (byte) (flags & ~0x01 & ~0x02);
                System.arraycopy(payload, 9, buf, 5, 3);

                double decoded;
                // The integer form is shifted right by 2 to drop the flag bits: a raw 400 gives
                // 100, and with the cent flag set 100 / 100.0 gives 1.0.
                if (isInteger) {
                    // Integer value — arithmetic right shift preserves sign
                    decoded = ByteReader.readInt(4, buf) >> 2;
                } else {
                    // Floating point value
                    decoded = Double.longBitsToDouble(ByteReader.readLong(0, buf));
                }

                double value = isCent ? decoded / 100.0 : decoded;
                emitNumber(value);
                break;
            }

            case RK_NUM: {
                readCellHeader(payload);
                // This record holds a full 8-byte double at offset 8, so no flag decoding is
                // needed.
                double rkValue = Double.longBitsToDouble(ByteReader.readLong(8, payload));
                emitNumber(rkValue);
                break;
            }

            case FORMULA:
            case BOOLERR: {
                readCellHeader(payload);

                // 1 = true, anything else = false
                boolean boolValue = payload[8] == 1;

                // FORMULA records share this branch, so their output is also the text true or
                // false.
                emitString(Boolean.toString(boolValue));
                break;
            }

            case ERROR:
            case FORMULA_ERROR: {
                readCellHeader(payload);
                int code = payload[8] & 0xFF;

                try {
                  ErrorCodeValidator.validate(code);
                } catch (IllegalArgumentException ignored) {
                  // we will print ERROR anyway
                }

                emitString("ERROR");
                break;
            }

            case BLANK:
                // A blank cell only runs readCellHeader, which still advances the pending queue up
                // to its column, but nothing is written for the cell itself.
                readCellHeader(payload);
                break;

            case NUMBER: {
                readCellHeader(payload);
                double numValue = Double.longBitsToDouble(ByteReader.readLong(8, payload));
                emitNumber(numValue);
                break;
            }

            case ROW_END:
                // Flush all remaining pending cells
                if (this.pending != null) {
                    // -1 makes flushRowsBefore drain the whole queue regardless of row.
                    flushRowsBefore(-1);
                }
                // Closes the last open row like the ROW case does: with lastRow 0 and currentRow 1
                // this writes one newline and sets lastRow to 1.
                if (this.lastRow != this.currentRow) {
                    ((SheetWriter.SheetWriterContext) ((ContentSink) cc).builder).output.append('\n');
                    this.lastRow = this.currentRow;
                }
                break;

            case HEADER_FOOTER: {
                Utf16StringReader helper = new Utf16StringReader();
                NamedValue oddHeader = helper.first = new NamedValue("header", true);
                NamedValue oddFooter = helper.second = new NamedValue("footer", false);
                NamedValue evenHeader = helper.third = new NamedValue("evenHeader", true);
                NamedValue evenFooter = helper.fourth = new NamedValue("evenFooter", false);
                NamedValue firstHeader = helper.fifth = new NamedValue("firstHeader", true);
                NamedValue firstFooter = helper.sixth = new NamedValue("firstFooter", false);
                // The six strings follow two leading bytes; each readString returns the bytes it
                // used, which gives the next start offset, so the last return is not needed.
                int consumed = 2;
                consumed += Utf16StringReader.readString(payload, consumed, oddHeader);
                consumed += Utf16StringReader.readString(payload, consumed, oddFooter);
                consumed += Utf16StringReader.readString(payload, consumed, evenHeader);
                consumed += Utf16StringReader.readString(payload, consumed, evenFooter);
                consumed += Utf16StringReader.readString(payload, consumed, firstHeader);
                Utf16StringReader.readString(payload, consumed, firstFooter);
                emitHeaderFooter(oddHeader);
                emitHeaderFooter(oddFooter);
                emitHeaderFooter(evenHeader);
                emitHeaderFooter(evenFooter);
                emitHeaderFooter(firstHeader);
                emitHeaderFooter(firstFooter);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Column is read unsigned from offset 0, and the style index is a 24-bit little-endian value
     * in bytes 4 to 6, so bytes 0x05, 0x01, 0x00 give 261.
     */
    public final void readCellHeader(byte[] data) {
        int column = BinaryReader.unsignedToInt(ByteReader.readInt(0, data) & 0xFFFFFFFFL);
        int b0 = data[4] & 0xFF;
        int b1 = data[5] & 0xFF;
        int b2 = data[6] & 0xFF;
        int styleIndex = (b2 << 16) + (b1 << 8) + b0;
        this.cell.column = column;
        this.cell.styleIndex = styleIndex;

        int nextRow = this.rowIndex;
        SharedState ps = this.pending;

        if (ps == null) {
            return;
        }

        LinkedList<CellAddress> queue = ps.pendingCells;

        // The loop treats the queue as sorted by row then column: pending cells left of this
        // column in the current row are written as null values, one at this exact column is
        // dropped because the real value follows, and a later column or row ends the scan.
        while (!queue.isEmpty()) {
            CellAddress next = queue.peek();
            int pendingRow = next.row;
            int pendingCol = next.column;

            if (pendingRow == nextRow && pendingCol < column) {
                CellAddress nc = queue.remove();
                if (nc != null) {
                    CellFormula pf = ps.formulas.get(nc);
                }
                nc.format();
                ((SheetWriter.SheetWriterContext) ((ContentSink) this.sink).builder).writeValue(null);
            } else if (pendingRow == nextRow && pendingCol == column) {
                queue.remove();
                break;
            } else if (pendingRow == nextRow && pendingCol > column) {
                break;
            } else if (pendingRow > nextRow) {
                break;
            }
        }
    }

    /**
     * Writes pending cells whose row is below row, or all of them when row is -1, opening a new
     * output row whenever the pending row changes; returns at the first cell at or past row.
     */
    public final void flushRowsBefore(int row) {
        SharedState ps = this.pending;
        if (ps == null) {
            return;
        }

        LinkedList<CellAddress> queue = ps.pendingCells;

        int lastPendingRow = -1;
        while (!queue.isEmpty()) {
            CellAddress next = queue.peek();
            if (row == -1 || next.row < row) {
                CellAddress nc = queue.remove();
                int pendingRow = nc.row;
                // Switching rows first closes the open row with a newline, as the ROW case does,
                // so each pending row gets its own line.
                if (pendingRow != lastPendingRow && pendingRow != this.currentRow) {
                    if (this.currentRow != this.lastRow) {
                        ((SheetWriter.SheetWriterContext) ((ContentSink) this.sink).builder).output.append('\n');
                        this.lastRow = this.currentRow;
                    }
                    ((SheetWriter.SheetWriterContext) ((ContentSink) this.sink).builder).rowStarted = true;
                    this.currentRow = pendingRow;
                }

                CellFormula pf = ps.formulas.get(nc);
                nc.format();
                ((SheetWriter.SheetWriterContext) ((ContentSink) this.sink).builder).writeValue(null);
                lastPendingRow = nc.row;
            } else {
                return;
            }
        }
    }

    /**
     * Finds the style's format code and its name, first in styles.names and then through
     * ErrorCodeNames.nameOf; with no name, code 0 and its name are used, and the formatter renders
     * the number with that pair.
     */
    public final void emitNumber(double value) {
        int column = this.cell.column;
        CellAddress nc = new CellAddress(rowIndex, column);

        SharedState ps = this.pending;
        CellFormula pf = ps == null ? null : ps.formulas.get(nc);

        int styleIndex = this.cell.styleIndex;
        StyleTable styles = this.styles;
        Short code = styles.codes.get(styleIndex);
        short shortCode = code;

        TreeMap<Short, String> names = styles.names;

        String errorCodeString;
        if (names.containsKey(code)) {
            errorCodeString = names.get(code);
        }
        else {
        	errorCodeString = ErrorCodeNames.nameOf(shortCode);
        }

        short formatCode = styles.codes.get(styleIndex);

        if (errorCodeString == null) {
            formatCode = 0;
            errorCodeString = ErrorCodeNames.nameOf(0);
        }

        ErrorValue errorValue = new ErrorValue(formatCode, errorCodeString);
        ContentSinkInterface cc = this.sink;
        nc.format();
        Formatter formatter = ((ContentSink) cc).formatter;
        String result = formatter.format(errorValue.code, errorValue.name, value);
        ((SheetWriter.SheetWriterContext) ((ContentSink) cc).builder).writeValue(result);
    }

    public final void emitString(String str) {
        int column = this.cell.column;
        CellAddress nc = new CellAddress(rowIndex, column);

        SharedState ps = this.pending;
        CellFormula pf = ps == null ? null : ps.formulas.get(nc);

        nc.format();
        ((SheetWriter.SheetWriterContext) ((ContentSink) this.sink).builder).writeValue(str);
    }

    /**
     * Splits the value into left, center and right sections and joins the non-empty ones with
     * single spaces, so left Page, an empty center and right Draft give Page Draft.
     */
    public final void emitHeaderFooter(NamedValue headerFooter) {
        StringBuilder result = new StringBuilder();
        HeaderFooterParser parser = NamedValue.DEFAULT_INSTANCE;
        parser.getClass();
        String[] parsed = HeaderFooterParser.parseSections(headerFooter.value);
        String left = parsed[0];
        String center = HeaderFooterParser.parseSections(headerFooter.value)[1];
        String right = HeaderFooterParser.parseSections(headerFooter.value)[2];
        if (left != null && !left.isEmpty()) {
            result.append(left);
        }
        if (center != null && !center.isEmpty()) {
            if (result.length() > 0) {
                result.append(' ');
            }
            result.append(center);
        }
        if (right != null && !right.isEmpty()) {
            if (result.length() > 0) {
                result.append(' ');
            }
            result.append(right);
        }
        String headerString = result.toString();
        // The text is stored under the NamedValue's name only when it has text and the header map
        // exists; a later value with the same name replaces it.
        if (StringUtil.hasText(headerString)) {
            ContentSinkInterface cc = this.sink;
            String key = headerFooter.name;
            Map<String, String> headers = ((SheetWriter.SheetWriterContext) ((ContentSink) cc).builder).headers;
            if (headers != null) {
                headers.put(key, headerString);
            }
        }
    }

    /**
     * Pairs the sheet builder with the formatter; the handler reads both fields directly through
     * casts.
     */
    public final class ContentSink implements ContentSinkInterface {
        public final SheetBuilder builder;
        public final Formatter formatter;

        public ContentSink(SheetBuilder builder, Formatter formatter) {
            this.builder = builder;
            this.formatter = formatter;
        }

    }
}
