/*
 * Stylesheet header fields with a toString that prints each one between [Stshif] and [/Stshif]
 * lines. info3 is split by two masks: 1 selects the fHasOriginalStyle bit, and 65534 (0xFFFE)
 * selects the fifteen bits above it, which are printed as fReserved.
 */
package unnamed;

public abstract class StyleSheetInfo {
   public static final BitField fHasOriginalStyleMask = new BitField(1);
   public static final BitField fReservedMask = new BitField(65534);
   public int cstd;
   public int cbStdBaseInFile;
   public int info3;
   public int stiMaxWhenSaved;
   public int istdMaxFixedWhenSaved;
   public int nVerBuiltInNamesWhenSaved;
   public short ftcAscii;
   public short ftcFE;
   public short ftcOther;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("[Stshif]\n    .cstd                 =  (");
      builder.append(this.cstd);
      builder.append(" )\n    .cbSTDBaseInFile      =  (");
      builder.append(this.cbStdBaseInFile);
      builder.append(" )\n    .info3                =  (");
      builder.append(this.info3);
      builder.append(" )\n         .fHasOriginalStyle        = ");
      // appendFlag is given the fReserved heading, so that label has to come after the flag; the
      // reserved value is then appended straight after it.
      FlagFormatter.appendFlag(fHasOriginalStyleMask, this.info3, builder, "\n         .fReserved                = ");
      // appendAndToString receives ftcOther and the closing text, which completes the string.
      return BuilderUtils.appendAndToString(builder.append((short) fReservedMask.getValue(this.info3)).append("\n    .stiMaxWhenSaved      =  (").append(this.stiMaxWhenSaved)
            .append(" )\n    .istdMaxFixedWhenSaved =  (").append(this.istdMaxFixedWhenSaved)
            .append(" )\n    .nVerBuiltInNamesWhenSaved =  (").append(this.nVerBuiltInNamesWhenSaved)
            .append(" )\n    .ftcAsci              =  (").append(this.ftcAscii).append(" )\n    .ftcFE                =  (")
            .append(this.ftcFE).append(" )\n    .ftcOther             =  ("), this.ftcOther, " )\n[/Stshif]\n");
   }
}
