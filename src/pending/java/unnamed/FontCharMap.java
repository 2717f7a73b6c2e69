/*
 * Glyph tables for a font that is either a CID font or a Type 1-equivalent font, fixed at
 * construction. Each add and lookup method first checks that mode and calls Exceptions.fail with a
 * message on a mismatch; a lookup returns 0 if fail returns. CID mappings fill reverseCodes and
 * glyphByCid, and Type 1 mappings fill reverseCodes, glyphCodes, codesByName and namesByCode.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontCharMap {
   /**
    * Maps a glyph back to its CID or code, depending on the mode; adding a second mapping for the
    * same glyph replaces the first.
    */
   public final HashMap<Integer, Integer> reverseCodes = new HashMap<>(250);
   public final HashMap<Integer, Integer> glyphCodes = new HashMap<>(250);
   /**
    * Keyed by glyph name, and it holds the glyph, not the code.
    */
   public final HashMap<String, Integer> codesByName = new HashMap<>(250);
   public final HashMap<Integer, Integer> glyphByCid = new HashMap<>();
   public final HashMap<Integer, String> namesByCode = new HashMap<>(250);
   public final boolean cidFont;

   public FontCharMap(boolean cidFont) {
      this.cidFont = cidFont;
   }

   public final void addCidMapping(int cid, int glyph) {
      if (this.cidFont) {
         this.reverseCodes.put(glyph, cid);
         this.glyphByCid.put(cid, glyph);
      } else {
         Exceptions.fail("Not a CIDFont");
      }
   }

   public final void addType1Mapping(int code, int glyph, String name) {
      if (!this.cidFont) {
         this.reverseCodes.put(glyph, code);
         this.glyphCodes.put(code, glyph);
         this.codesByName.put(name, glyph);
         this.namesByCode.put(code, name);
      } else {
         Exceptions.fail("Not a Type 1-equivalent font");
      }
   }

   public int lookupCidCode(int glyph) {
      if (this.cidFont) {
         Integer code = this.reverseCodes.get(glyph);
         // An unmapped glyph yields 0, which cannot be told apart from a mapping to 0.
         return code == null ? 0 : code;
      } else {
         Exceptions.fail("Not a CIDFont");
         return 0;
      }
   }

   public final int lookupType1Code(int glyph) {
      if (!this.cidFont) {
         Integer code = this.reverseCodes.get(glyph);
         return code == null ? 0 : code;
      } else {
         Exceptions.fail("Not a Type 1-equivalent font");
         return 0;
      }
   }

   public final int getGlyphCode(int code) {
      if (!this.cidFont) {
         Integer glyph = this.glyphCodes.get(code);
         return glyph == null ? 0 : glyph;
      } else {
         Exceptions.fail("Not a Type 1-equivalent font");
         return 0;
      }
   }
}
