/*
 * Holds four packed 16-bit words (info1, info2, info3, grfstd) and an int bchUpe, with static hb1
 * masks naming the bit ranges within each word. toString prints every word raw and then each
 * masked subfield under its label.
 */
package unnamed;

public abstract class StdfBase {
    public static final hb1 maskCupx;
    public static final hb1 maskF97LidsSet;
    public static final hb1 maskFAutoRedef;
    public static final hb1 maskFCopyLang;
    public static final hb1 maskFHasUpe;
    public static final hb1 maskFHidden;
    public static final hb1 maskFInternalUse;
    public static final hb1 maskFInvalHeight;
    public static final hb1 maskFLocked;
    public static final hb1 maskFMassCopy;
    public static final hb1 maskFNoHtmlExport;
    public static final hb1 maskFPersonal;
    public static final hb1 maskFPersonalCompose;
    public static final hb1 maskFPersonalReply;
    public static final hb1 maskFQFormat;
    public static final hb1 maskFReserved;
    public static final hb1 maskFScratch;
    public static final hb1 maskFSemiHidden;
    public static final hb1 maskFUnhideWhenUsed;
    public static final hb1 maskIstdBase;
    public static final hb1 maskIstdNext;
    public static final hb1 maskSti;
    public static final hb1 maskStk;
    /**
     * The words are signed shorts, so a word with bit 15 set, such as 0x8000, is stored and
     * printed as -32768.
     */
    public short info1;
    public short info2;
    public short info3;
    /**
     * bchUpe has no masks and is printed only as its raw value.
     */
    public int bchUpe;
    public short grfstd;

    static {
        // info1 layout: 4095 covers bits 0-11 for sti, and 4096, 8192, 16384 and 32768 are the
        // single bits 12 to 15, so the five masks cover the word without overlap.
        maskSti = new hb1(4095);
        maskFScratch = new hb1(4096);
        maskFInvalHeight = new hb1(8192);
        maskFHasUpe = new hb1(16384);
        maskFMassCopy = new hb1(32768);
        // info2 layout: 15 covers bits 0-3 for stk and 65520 (0xFFF0) covers bits 4-15 for
        // istdBase; info3 uses the same two values for cupx and istdNext.
        maskStk = new hb1(15);
        maskIstdBase = new hb1(65520);
        maskCupx = new hb1(15);
        maskIstdNext = new hb1(65520);
        // grfstd flags take single bits 0 to 12 in order (1 up to 4096), and 57344 (0xE000)
        // assigns bits 13-15 to fReserved. maskFQFormat equals maskFScratch in value but is
        // applied to a different word.
        maskFAutoRedef = new hb1(1);
        maskFHidden = new hb1(2);
        maskF97LidsSet = new hb1(4);
        maskFCopyLang = new hb1(8);
        maskFPersonalCompose = new hb1(16);
        maskFPersonalReply = new hb1(32);
        maskFPersonal = new hb1(64);
        maskFNoHtmlExport = new hb1(128);
        maskFSemiHidden = new hb1(256);
        maskFLocked = new hb1(512);
        maskFInternalUse = new hb1(1024);
        maskFUnhideWhenUsed = new hb1(2048);
        maskFQFormat = new hb1(4096);
        maskFReserved = new hb1(57344);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[StdfBase]\n    .info1                =  (");
        sb.append(this.info1);
        sb.append(" )\n         .sti                      = ");
        // sti is narrowed to short, while stk, cupx and fReserved are narrowed to byte before
        // being appended.
        sb.append((short) maskSti.a(this.info1));
        sb.append("\n         .fScratch                 = ");
        short scratchValue = this.info1;
        // Each d8.l call receives the mask, the word and the label that opens the next line, so
        // every label is passed one call ahead of the value it names.
        d8.l(maskFScratch, scratchValue, sb, "\n         .fInvalHeight             = ");
        short invalHeightValue = this.info1;
        d8.l(maskFInvalHeight, invalHeightValue, sb, "\n         .fHasUpe                  = ");
        short hasUpeValue = this.info1;
        d8.l(maskFHasUpe, hasUpeValue, sb, "\n         .fMassCopy                = ");
        short massCopyValue = this.info1;
        // The last info1 flag call carries the opening of the info2 block as its trailing text.
        d8.l(maskFMassCopy, massCopyValue, sb, "\n    .info2                =  (");
        sb.append(this.info2);
        sb.append(" )\n         .stk                      = ");
        sb.append((byte) maskStk.a(this.info2));
        sb.append("\n         .istdBase                 = ");
        sb.append((short) maskIstdBase.a(this.info2));
        sb.append("\n    .info3                =  (");
        sb.append(this.info3);
        sb.append(" )\n         .cupx                     = ");
        sb.append((byte) maskCupx.a(this.info3));
        sb.append("\n         .istdNext                 = ");
        sb.append((short) maskIstdNext.a(this.info3));
        sb.append("\n    .bchUpe               =  (");
        sb.append(this.bchUpe);
        sb.append(" )\n    .grfstd               =  (");
        sb.append(this.grfstd);
        sb.append(" )\n         .fAutoRedef               = ");
        short autoRedefValue = this.grfstd;
        d8.l(maskFAutoRedef, autoRedefValue, sb, "\n         .fHidden                  = ");
        short hiddenValue = this.grfstd;
        d8.l(maskFHidden, hiddenValue, sb, "\n         .f97LidsSet               = ");
        short lidsSetValue = this.grfstd;
        d8.l(maskF97LidsSet, lidsSetValue, sb, "\n         .fCopyLang                = ");
        short copyLangValue = this.grfstd;
        d8.l(maskFCopyLang, copyLangValue, sb, "\n         .fPersonalCompose         = ");
        short personalComposeValue = this.grfstd;
        d8.l(maskFPersonalCompose, personalComposeValue, sb, "\n         .fPersonalReply           = ");
        short personalReplyValue = this.grfstd;
        d8.l(maskFPersonalReply, personalReplyValue, sb, "\n         .fPersonal                = ");
        short personalValue = this.grfstd;
        d8.l(maskFPersonal, personalValue, sb, "\n         .fNoHtmlExport            = ");
        short noHtmlExportValue = this.grfstd;
        d8.l(maskFNoHtmlExport, noHtmlExportValue, sb, "\n         .fSemiHidden              = ");
        short semiHiddenValue = this.grfstd;
        d8.l(maskFSemiHidden, semiHiddenValue, sb, "\n         .fLocked                  = ");
        short lockedValue = this.grfstd;
        d8.l(maskFLocked, lockedValue, sb, "\n         .fInternalUse             = ");
        short internalUseValue = this.grfstd;
        d8.l(maskFInternalUse, internalUseValue, sb, "\n         .fUnhideWhenUsed          = ");
        short unhideWhenUsedValue = this.grfstd;
        d8.l(maskFUnhideWhenUsed, unhideWhenUsedValue, sb, "\n         .fQFormat                 = ");
        short qFormatValue = this.grfstd;
        d8.l(maskFQFormat, qFormatValue, sb, "\n         .fReserved                = ");
        // fReserved is the final subfield. uw4.v receives the builder, that byte and the closing
        // tag, and its return value is the whole string.
        return uw4.v(sb, (byte) maskFReserved.a(this.grfstd), "\n[/StdfBase]\n");
    }
}
