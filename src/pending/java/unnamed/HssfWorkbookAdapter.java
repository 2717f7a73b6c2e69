/*
 * Adapts a user-level HSSF workbook and its internal record model to formula parsing. Lookups go
 * through the internal link table: extern-sheet refs map an index to a book index plus first and
 * last sheet indexes, and external books hold a SupBookRecord and their external names. Some
 * methods also add defined names, books, refs and external names, changing the link table's arrays
 * together with its record list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Exposes an HSSF workbook's sheets, defined names and external references.
 */
public final class HssfWorkbookAdapter implements FormulaWorkbook, RepositoryApi {
    public final UserWorkbook _uBook;
    public final InternalWorkbook _iBookBox;


    private HssfWorkbookAdapter(UserWorkbook book) {
        _uBook = book;
        _iBookBox = book.internalBook;
    }

    /**
     * A null book yields null rather than an adapter.
     */
    public static HssfWorkbookAdapter wrap(UserWorkbook book) {
        if (book == null) {
            return null;
        } else {
            return new HssfWorkbookAdapter(book);
        }
    }

    /**
     * Names the last sheet of an extern-sheet ref. An index outside the ref list, or a sheet index
     * outside the sheet list, gives "", so with three refs index 5 returns "".
     */
    @Override
    public String getSheetNameByIndex(int externSheetIndex) {
        InternalWorkbook workbook = _iBookBox;
        ExternSheetRecord externSheet = workbook.linkTable.externSheet;
        int lastSheetIndex;
        if (externSheetIndex < externSheet.refs.size() && externSheetIndex >= 0) {
            lastSheetIndex = externSheet.getRef(externSheetIndex).lastSheetIndex;
        } else {
            lastSheetIndex = -1;
        }
        if (lastSheetIndex < 0 || lastSheetIndex >= workbook.sheets.size()) {
            return "";
        }
        return workbook.getSheetName(lastSheetIndex);
    }

    @Override
    public ExcelFormat getSettings() {
        return ExcelFormat.EXCEL97;
    }

    /**
     * Turns an extern-sheet ref into book and sheet names: a pair for one sheet, or a span when
     * first and last differ. A book with a book path supplies names from its SupBookRecord;
     * otherwise this workbook's sheets are named, with a null book.
     */
    @Override
    public KeyValuePair getTableReference(int tableIndex) {
        InternalWorkbook workbook = _iBookBox;
        LinkTable linkTable = workbook.linkTable;
        ExternSheetRecord externSheet = linkTable.externSheet;
        int bookIndex = externSheet.getRef(tableIndex).bookIndex;
        SupBookRecord supBook = linkTable.externalBooks[bookIndex].record;
        String[] names;
        if (supBook.bookPath != null) {
            int firstIndex = externSheet.getRef(tableIndex).firstSheetIndex;
            int lastIndex = externSheet.getRef(tableIndex).lastSheetIndex;
            String firstName;
            if (firstIndex >= 0) {
                firstName = supBook.getSheetNames()[firstIndex];
            } else {
                firstName = null;
            }
            String lastName = lastIndex >= 0 ? supBook.getSheetNames()[lastIndex] : null;
            if (firstIndex == lastIndex) {
                names = new String[]{supBook.getBookName(), firstName};
            } else {
                names = new String[]{supBook.getBookName(), firstName, lastName};
            }
        } else {
            names = null;
        }
        KeyValuePair externalSheet;
        if (names == null) {
            externalSheet = null;
        } else if (names.length == 2) {
            externalSheet = new KeyValuePair(names[0], names[1]);
        } else {
            externalSheet = new KeyValueSpan(names[0], names[1], names[2]);
        }
        // Reached when the SupBookRecord has no book path.
        if (externalSheet == null) {
            ExternSheetRecord refs = workbook.linkTable.externSheet;
            int size = refs.refs.size();
            int lastIndex = -1;
            int firstIndex;
            if (tableIndex < size && tableIndex >= 0) {
                firstIndex = refs.getRef(tableIndex).firstSheetIndex;
            } else {
                firstIndex = -1;
            }
            // A first index of -1 or -2 has no sheet here to name, so null is returned.
            if (firstIndex == -1 || firstIndex == -2) {
                return null;
            }
            UserWorkbook book = _uBook;
            book.validateSheetIndex(firstIndex);
            String firstName = book.internalBook.getSheetName(firstIndex);
            ExternSheetRecord currentRefs = workbook.linkTable.externSheet;
            if (tableIndex < currentRefs.refs.size() && tableIndex >= 0) {
                lastIndex = currentRefs.getRef(tableIndex).lastSheetIndex;
            }
            // First and last 2 give (null, sheet 2); 1 and 3 give a span (null, sheet 1, sheet 3).
            if (lastIndex == firstIndex) {
                return new KeyValuePair(null, firstName);
            }
            book.validateSheetIndex(lastIndex);
            String lastName = book.internalBook.getSheetName(lastIndex);
            return new KeyValueSpan(null, firstName, lastName);
        }

        return externalSheet;
    }

    /**
     * Finds a defined name in the 0-based sheet's scope that equals name, ignoring case; a missing
     * link table means there are no names.
     */
    @Override
    public TableMatch openChannel(int sheetIndex, String name) {
        int nameIndex = 0;
        while (true) {
            InternalWorkbook workbook = _iBookBox;
            LinkTable linkTable = workbook.linkTable;
            if (nameIndex >= (linkTable == null ? 0 : linkTable.definedNames.size())) {
                break;
            }
            NameRecord record = workbook.linkTable.getDefinedName(nameIndex);
            // sheetNumber is 1-based with 0 for workbook scope, so sheetIndex 2 matches
            // sheetNumber 3 and sheetIndex -1 matches 0.
            if (record.sheetNumber == sheetIndex + 1 && name.equalsIgnoreCase(record.getNameText())) {
                return new TableRowMatch(record, nameIndex);
            }
            nameIndex++;
        }
        // fall back to workbook-scoped names
        if (sheetIndex == -1) {
            // Already searching workbook scope, so stop here; the fallback recurses at most one
            // level.
            return null;
        }
        return openChannel(-1, name);
    }

    /**
     * Always throws IllegalStateException; this adapter offers no lookup by table name.
     */
    @Override
    public FunctionProvider findByName(String name) {
        throw new IllegalStateException("XSSF-style tables are not supported for HSSF");
    }

    /**
     * Adds an empty defined name to the link table's name list and record list, and returns a new
     * HssfName registered on the user book.
     */
    @Override
    public WorkbookName getStore() {
        UserWorkbook book = _uBook;
        InternalWorkbook workbook = book.internalBook;
        NameRecord record = new NameRecord();
        LinkTable linkTable = workbook.getOrCreateLinkTable();
        ArrayList definedNames = linkTable.definedNames;
        // Added before the size is read, so size below already counts the new record.
        definedNames.add(record);
        // locate the record the new name is inserted after
        int position = linkTable.findRecordIndex((short) 23);
        // The anchor is the first record of type 23, else of type 430, else of type 140, and -1 if
        // none exists.
        if (position == -1) {
            position = linkTable.findRecordIndex((short) 430);
        }
        int insertAt = position == -1 ? linkTable.findRecordIndex((short) 140) : position;
        // The new name goes after the anchor and all names: an anchor at 10 with three names gives
        // index 13.
        int size = definedNames.size();
        linkTable.records.add(insertAt + size, record);
        HssfName name = new HssfName(book, record);
        book.names.add(name);
        return name;
    }

    /**
     * Names an external-name ref: the book's external name if the book has enough of them;
     * otherwise, for a first sheet index of -2, a defined name; otherwise an exception. A first
     * index of -1 is reported and gives null.
     */
    @Override
    public String getExternalSheetName(ExternalNameRef reference) {
        int refIndex = reference.sheetRefIndex;
        // Converts the 1-based nameIndex to an array index, so nameIndex 3 reads element 2.
        int termIndex = reference.nameIndex - 1;
        InternalWorkbook workbook = _iBookBox;
        LinkTable linkTable = workbook.linkTable;
        ExternSheetRecord externSheet = linkTable.externSheet;
        int bookIndex = externSheet.getRef(refIndex).bookIndex;
        int firstSheetIndex = externSheet.getRef(refIndex).firstSheetIndex;
        String result;

        if (firstSheetIndex != -1) {
            ExternalNameRecord[] externalNames = linkTable.externalBooks[bookIndex].names;
            if (externalNames.length > termIndex) {
                result = externalNames[termIndex].name;
            } else {
                if (firstSheetIndex != -2) {
                    throw new ArrayIndexOutOfBoundsException(Exceptions2.wrapNumberBuilder(bookIndex, "Ext Book Index relative but beyond the supported length, was ", " but maximum is ").append(linkTable.externalBooks.length).toString());
                }

                NameRecord record = linkTable.getDefinedName(termIndex);
                int sheetNumber = record.sheetNumber;
                StringBuilder builder = new StringBuilder(64);
                // A sheet-scoped name is prefixed with the formatted sheet name and "!":
                // sheetNumber 2 uses sheet 1, and 0 leaves the bare name.
                if (sheetNumber > 0) {
                    sheetNumber--;
                    SheetNameFormatter.appendFormatted(builder, workbook.getSheetName(sheetNumber));
                    builder.append("!");
                }

                result = builder.append(record.getNameText()).toString();
            }
        } else {
            CoroutineErrors.reportError("Referenced sheet could not be found");
            result = null;
        }

        return result;
    }


    /**
     * idx.index is 1-based, so index 1 returns the first defined name's text.
     */
    @Override
    public String getTableName(NameRef idx) {
        return _iBookBox.linkTable.getDefinedName(idx.index - 1).getNameText();
    }

    /**
     * Works like getSheetNameByIndex, but names the ref's first sheet.
     */
    @Override
    public String getSheetName(int sheetIndex) {
        InternalWorkbook workbook = _iBookBox;
        ExternSheetRecord externSheet = workbook.linkTable.externSheet;
        int firstSheetIndex;
        if (sheetIndex < externSheet.refs.size() && sheetIndex >= 0) {
            firstSheetIndex = externSheet.getRef(sheetIndex).firstSheetIndex;
        } else {
            firstSheetIndex = -1;
        }
        if (firstSheetIndex < 0 || firstSheetIndex >= workbook.sheets.size()) {
            return "";
        }
        return workbook.getSheetName(firstSheetIndex);
    }

    /**
     * Wraps nameNode with the resolved extern-sheet index, which is -1 for a null identifier.
     */
    @Override
    public Offset2 submit(SheetIdentifier storedName, Strings nameNode) {
        int sheetIndex = getExternalSheetIndex(storedName);
        return new SheetRefToken(nameNode, sheetIndex);
    }

    /**
     * Resolves a function name to an ExternalNameRef. An existing external name is used first;
     * otherwise, if functions knows the name, a new one is added to the add-in book, which is
     * created with its ref when absent; otherwise the result is null.
     */
    @Override
    public Offset2 submitWithTag(SheetIdentifier ref, String custom) {
        int sheetIndex = getExternalSheetIndex(ref);
        FunctionRegistry functions = _uBook.functions;
        LinkTable linkTable = _iBookBox.getOrCreateLinkTable();
        int recordIndex = 0;
        int bookIndex = 0;
        ExternSheetRecord externSheet;
        LinkTable.ExternalBook externalNameRecord;
        int externalBookIndex;
        ExternalNameRef var3;
        search:
        while (true) {
            LinkTable.ExternalBook[] books = linkTable.externalBooks;
            externSheet = linkTable.externSheet;
            int length = books.length;
            // Reset on each pass, so after a search with no match these hold null and -1.
            externalNameRecord = null;
            externalBookIndex = -1;
            if (bookIndex >= length) {
                var3 = null;
                break;
            }
            LinkTable.ExternalBook book = books[bookIndex];
            int nameIndex = 0;
            while (true) {
                ExternalNameRecord[] names = book.names;
                if (nameIndex >= names.length) {
                    nameIndex = -1;
                    break;
                }
                if (names[nameIndex].name.equalsIgnoreCase(custom)) {
                    break;
                }
                nameIndex++;
            }
            if (nameIndex >= 0) {
                int size = externSheet.refs.size();
                int refIndex = 0;
                while (true) {
                    if (refIndex < size) {
                        // Only the first ref whose bookIndex matches is considered for this book.
                        if (externSheet.getRef(refIndex).bookIndex != bookIndex) {
                            refIndex++;
                            continue;
                        }
                    } else {
                        refIndex = -1;
                    }
                    // A sheetIndex of -1 accepts the ref; otherwise it must match, and if it does
                    // not, the next book is tried.
                    if (refIndex >= 0 && (sheetIndex == -1 || refIndex == sheetIndex)) {
                        var3 = new ExternalNameRef(refIndex, nameIndex);
                        break search;
                    }
                    break;
                }
            }
            bookIndex++;
        }

        // Names unknown to the function registry are not added and end up returning null.
        if (var3 == null && functions.find(custom) != null) {
            // register the name in the add-in book, creating that book if needed
            RecordList tableEntityOld = linkTable.records;
            int i = 0;
            while (true) {
                LinkTable.ExternalBook[] books = linkTable.externalBooks;
                if (i >= books.length) {
                    break;
                }
                LinkTable.ExternalBook book = books[i];
                SupBookRecord supBook = book.record;
                // The add-in book is the first one with no book path and the addIn flag set.
                if (supBook.bookPath == null && supBook.addIn) {
                    externalBookIndex = i;
                    externalNameRecord = book;
                    break;
                }
                i++;
            }

            // A new book is appended, its record is inserted at the first type 23 record, and a
            // ref with indexes -2, -2 is added for it.
            if (externalNameRecord == null) {
                externalNameRecord = new LinkTable.ExternalBook();
                LinkTable.ExternalBook[] oldBooks = linkTable.externalBooks;
                externalBookIndex = oldBooks.length;
                LinkTable.ExternalBook[] tableEntity = new LinkTable.ExternalBook[externalBookIndex + 1];
                System.arraycopy(oldBooks, 0, tableEntity, 0, oldBooks.length);
                tableEntity[externalBookIndex] = externalNameRecord;
                linkTable.externalBooks = tableEntity;
                tableEntityOld.add(linkTable.findRecordIndex((short) 23), externalNameRecord.record);
                externSheet.addRef(linkTable.externalBooks.length - 1, -2, -2);
            }

            ExternalNameRecord externalName = new ExternalNameRecord();

            externalName.name = custom;
            externalName.tokens = AttributeBlock.serialize((new Offset2[]{ErrorToken.DEFAULT}));
            ExternalNameRecord[] oldNames = externalNameRecord.names;
            int plen = oldNames.length;
            ExternalNameRecord[] tmp = new ExternalNameRecord[plen + 1];
            System.arraycopy(oldNames, 0, tmp, 0, oldNames.length);
            tmp[plen] = externalName;
            externalNameRecord.names = tmp;

            // Counts the records before the first add-in SupBookRecord, or all of them if there is
            // none.
            for (BaseRecord ftb : (ArrayList<BaseRecord>) tableEntityOld.records) {
                if (ftb instanceof SupBookRecord) {
                    SupBookRecord supBook = (SupBookRecord) ftb;
                    if (supBook.bookPath == null && supBook.addIn) {
                        break;
                    }
                }
                recordIndex += 1;
            }
            // Names follow their SupBookRecord: with the book at record 5 and three names now, the
            // new one goes in at 8.
            tableEntityOld.add(recordIndex + externalNameRecord.names.length, externalName); // name record
            int indexNew = externSheet.findRef(externalBookIndex, -2, -2);

            // plen, the old name count, is the appended name's 0-based position.
            return new ExternalNameRef(indexNew, plen);
        }


        return var3;
    }


    @Override
    public Offset2 submitWithOptions(SheetIdentifier ref, CellArea options) {
        int sheetIndex = getExternalSheetIndex(ref);
        return new SheetAreaToken(options, sheetIndex);
    }


    /**
     * Maps an identifier to an extern-sheet index, -1 for null. Without a book name the sheets are
     * this workbook's; otherwise they belong to the named external book, whose ref is found or
     * added.
     */
    public int getExternalSheetIndex(SheetIdentifier ref) {
        if (ref == null) {
            return -1;
        }
        String firstSheet = ref.sheet.name;
        String lastSheet;
        if (ref instanceof SheetRangeIdentifier) {
            lastSheet = ((SheetRangeIdentifier) ref).lastSheet.name;
        } else {
            lastSheet = firstSheet;
        }
        String[] tableName = new String[]{ref.bookName, firstSheet, lastSheet};

        if (tableName[0] == null) {
            int firstSheetIndex = _uBook.getSheetIndex(tableName[1]);
            int lastSheetIndex = _uBook.getSheetIndex(tableName[2]);
            // The cast keeps the low 16 bits, so values above 32767 come back negative.
            return (short)(_iBookBox.getOrCreateLinkTable().getInternalSheetRef(firstSheetIndex, lastSheetIndex));
        }

        LinkTable linkTable = _iBookBox.getOrCreateLinkTable();
        ExternSheetRecord externSheet = linkTable.externSheet;
        int i = 0;
        while (true) {
            LinkTable.ExternalBook[] books = linkTable.externalBooks;
            if (i >= books.length) {
                i = -1;
                break;
            }
            SupBookRecord supBook = books[i].record;
            // Only books with a book path are compared, and book names match case-sensitively.
            if (supBook.bookPath != null && tableName[0].equals(supBook.getBookName())) {
                break;
            }
            i++;
        }
        if (i != -1) {
            SupBookRecord supBook = linkTable.externalBooks[i].record;
            int firstIndex = LinkTable.indexOf(tableName[1], supBook.getSheetNames());
            int lastIndex = LinkTable.indexOf(tableName[2], supBook.getSheetNames());
            // Reuses a ref with the same book and range; otherwise appends one and returns its
            // index.
            int found = externSheet.findRef(i, firstIndex, lastIndex);
            if (found < 0) {
                return externSheet.addRef(i, firstIndex, lastIndex);
            }
            return found;
        }
        // After an unknown book name is reported, 0 is returned.
        CoroutineErrors.reportError(CharSequences.concat("No external workbook with name '", tableName[0], "'"));
        return 0;
    }

    /**
     * Result of openChannel: the matched NameRecord and its 0-based position in the defined-name
     * list.
     */
    public static final class TableRowMatch implements TableMatch {
        public final NameRecord table;
        public final int rowIndex;

        public TableRowMatch(NameRecord table, int rowIndex) {
            this.table = table;
            this.rowIndex = rowIndex;
        }

        @Override
        public NameRef getStartCell() {
            return new NameRef(rowIndex);
        }

        @Override
        public boolean isTotalsRow() {
            // True when bit value 2 of the record's options is set.
            return (table.options & 2) != 0;
        }

        @Override
        public boolean isHeaderRow() {
            // True only when the low four option bits are clear and the formula is non-empty.
            return ((table.options & 15) == 0) && table.formula.size > 0;
        }
    }
}
