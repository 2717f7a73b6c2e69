/*
 * Holds one document's typed records: the reader constructor pulls records while readRecord claims
 * the next sid, storing each in its field, and writeTo sends them back to a RecordSink in a fixed
 * order that need not match read order. The no-argument constructor fills a default set instead:
 * new break records, empty title and author, zero layout and font values, and preset page
 * settings. Sid 77 starts a RecordGroup that takes the sid 60 records after its header, and
 * isSkippableRecord accepts exactly the sids readRecord claims.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class RecordDocument extends RecordContainer {

    public ImageBlockRecord imageBlock;
    public DataBlockRecord dataBlock;
    public TableBlockRecord tableBlock;
    public TextBlockRecord textBlock;
    public FontSettingsRecord fontSettings;
    public BreakRecord header;
    public TitleRecord title;
    public AuthorRecord author;
    public EventData extraBlock;
    public PageSettingsRecord pageSettings;
    public LayoutRecord layout;
    public SignatureRecord signatureBlock;
    public BreakRecord body;
    public EventData auxBlock;
    /**
     * Signature-sid records whose bytes 12 to 27 do not match SignatureRecord.GUID, in read order.
     */
    public final ArrayList unmatchedBlocks;
    /**
     * RecordGroups in read order; writeTo emits them after the text block and before page
     * settings.
     */
    public final ArrayList groups;

    public RecordDocument(RecordReader reader) {
        this.unmatchedBlocks = new ArrayList();
        this.groups = new ArrayList();
        // Reading stops at the first unclaimed sid, leaving that record in the reader for the
        // caller.
        while (readRecord(reader)) {
        }
    }

    public RecordDocument() {
        this.unmatchedBlocks = new ArrayList();
        this.groups = new ArrayList();
        // Defaults below fill the single-record fields that readRecord would reject as duplicates,
        // so readRecord on this form throws for those sids.
        header = new HorizontalBreakRecord();
        body = new VerticalBreakRecord();
        title = new TitleRecord("");
        author = new AuthorRecord("");
        LayoutRecord layoutRecord = new LayoutRecord();
        layoutRecord.value = 0;
        layout = layoutRecord;
        FontSettingsRecord fontRecord = new FontSettingsRecord();
        fontRecord.value = 0;
        fontSettings = fontRecord;
        PageSettingsRecord p = new PageSettingsRecord();
        p.paperSize = 1;
        p.scale = 100;
        p.pageStart = 1;
        p.fitWidth = 1;
        p.fitHeight = 1;
        p.options = 2;
        p.horizontalResolution = 300;
        p.verticalResolution = 300;
        p.headerMargin = 0.5;
        p.footerMargin = 0.5;
        p.copies = 1;
        pageSettings = p;
    }

    /**
     * Throws when the slot already holds a record, naming that held record's sid in hex; a null
     * slot passes.
     */
    public static void checkNotDuplicate(EventData r) {
        if (r != null) {
            throw new MalformedRecordException("Duplicate PageSettingsBlock record (sid=0x" +
                    Integer.toHexString(r.getSid()) + ")");
        }
    }

    /**
     * True for exactly the fifteen sids readRecord claims.
     */
    public static boolean isSkippableRecord(int v) {
        switch (v) {
            case 20:  // 0x14
            case 21:  // 0x15
            case 26:  // 0x1a
            case 27:  // 0x1b
            case 38:  // 0x26
            case 39:  // 0x27
            case 40:  // 0x28
            case 41:  // 0x29
            case 51:  // 0x33
            case 77:  // 0x4d
            case 131: // 0x83
            case 132: // 0x84
            case 161: // 0xa1
            case 233: // 0xe9
            case 2204: // 0x89c
                return true;
            default:
                return false;
        }
    }

    public static void writeIfPresent(EventData r, RecordSink out) {
        if (r != null) {
            out.write(r);
        }
    }

    @Override
    public final void writeTo(RecordSink out) {
        // A break record is written only when present and holding at least one break.
        if ((header != null) && (!header.breaks.isEmpty())) {
            out.write(header);
        }

        if ((body != null) && (!body.breaks.isEmpty())) {
            out.write(body);
        }

        // Title and author are always written, with an empty record substituted for a null field.
        if (title == null) {
            out.write(new TitleRecord(""));
        } else {
            out.write(title);
        }

        if (author == null) {
            out.write(new AuthorRecord(""));
        } else {
            out.write(author);
        }

        // Optional records go out only when set, in this fixed order; groups come between the text
        // block and page settings.
        writeIfPresent(layout, out);
        writeIfPresent(fontSettings, out);
        writeIfPresent(dataBlock, out);
        writeIfPresent(imageBlock, out);
        writeIfPresent(tableBlock, out);
        writeIfPresent(textBlock, out);

        for (RecordContainer group : (ArrayList<RecordContainer>) groups) {
            group.writeTo(out);
        }

        writeIfPresent(pageSettings, out);
        writeIfPresent(auxBlock, out);
        writeIfPresent(signatureBlock, out);
        writeIfPresent(extraBlock, out);
    }

    public final boolean readRecord(RecordReader in) {
        // peekSid leaves the record in the reader, and only claimed cases call next, so a false
        // return consumes nothing.
        int v = in.peekSid();
        switch (v) {
            case 20: { // 0x14
                // A second record of a single-record sid throws MalformedRecordException here.
                checkNotDuplicate(title);
                title = (TitleRecord) in.next();
                return true;
            }
            case 21: { // 0x15
                checkNotDuplicate(author);
                author = (AuthorRecord) in.next();
                return true;
            }
            case 26: { // 0x1a
                checkNotDuplicate(body);
                body = (BreakRecord) in.next();
                return true;
            }
            case 27: { // 0x1b
                checkNotDuplicate(header);
                header = (BreakRecord) in.next();
                return true;
            }
            case 38: { // 0x26
                checkNotDuplicate(dataBlock);
                dataBlock = (DataBlockRecord)in.next();
                return true;
            }
            case 39: { // 0x27
                checkNotDuplicate(imageBlock);
                imageBlock = (ImageBlockRecord)in.next();
                return true;
            }
            case 40: { // 0x28
                checkNotDuplicate(tableBlock);
                tableBlock = (TableBlockRecord)in.next();
                return true;
            }
            case 41: { // 0x29
                checkNotDuplicate(textBlock);
                textBlock = (TextBlockRecord)in.next();
                return true;
            }
            case 51: { // 0x33
                checkNotDuplicate(auxBlock);
                auxBlock = in.next();
                return true;
            }
            case 77: { // 0x4d
                // Groups are not limited to one; each 77 starts a new group that reads its own
                // header.
                RecordGroup group = new RecordGroup(in);
                groups.add(group);
                return true;
            }
            case 131: { // 0x83
                checkNotDuplicate(layout);
                layout = (LayoutRecord)in.next();
                return true;
            }
            case 132: { // 0x84
                checkNotDuplicate(fontSettings);
                fontSettings = (FontSettingsRecord)in.next();
                return true;
            }
            case 161: { // 0xa1
                checkNotDuplicate(pageSettings);
                pageSettings = (PageSettingsRecord)in.next();
                return true;
            }
            case 233: { // 0xe9
                checkNotDuplicate(extraBlock);
                extraBlock = in.next();
                return true;
            }
            case 2204: { // 0x89c
                SignatureRecord sig = (SignatureRecord)in.next();
                // copyOfRange takes bytes 12 to 27 (16 bytes), zero-padding data shorter than 28
                // and throwing if shorter than 12; a matching record replaces any earlier
                // signatureBlock without a duplicate check.
                byte[] guidBytes = Arrays.copyOfRange(sig.data, 12, 28);
                if (Arrays.equals(guidBytes, SignatureRecord.GUID)) {
                    signatureBlock = sig;
                    return true;
                } else {
                    unmatchedBlocks.add(sig);
                    return true;
                }
            }
            default:
                return false;
        }
    }

    /**
     * A header record plus the run of sid 60 records directly after it, read and written together.
     */
    public static final class RecordGroup extends RecordContainer {
        public final EventData header;
        public final ByteArrayPayload[] children;

        /**
         * Shared empty array used when no sid 60 record follows the header.
         */
        public static final ByteArrayPayload[] NO_CHILDREN = new ByteArrayPayload[0];

        public RecordGroup(RecordReader in) {
            header = in.next();
            // Records with sid 60 that follow the header belong to this group
            if (in.peekSid() == 60) {
                ArrayList<ByteArrayPayload> rows = new ArrayList<>();
                while (true) {
                    int type = in.peekSid();
                    // The run ends at the first sid other than 60, which stays unread.
                    if (type != 60) break;
                    ByteArrayPayload rec = (ByteArrayPayload)in.next();
                    rows.add(rec);
                }
                children = rows.toArray(new ByteArrayPayload[rows.size()]);
            } else {
                children = NO_CHILDREN;
            }
        }

        @Override
        public final void writeTo(RecordSink out) {
            // Header first, then children in the order they were read.
            out.write(header);
            for (ByteArrayPayload child : children) {
                out.write(child);
            }
        }
    }
}
