/*
 * Returns a font child element by index, either reading or inserting in one of the font's repeated
 * property lists. The selector picks both the list and the operation, so a caller holds one
 * accessor per list and action. The index is unboxed before the switch, so a null index throws
 * NullPointerException.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontPropertyAccessor implements Function {

  public final int selector;
  public final CTFontImpl target;

  public FontPropertyAccessor(CTFontImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    final int i = (int)index;
    switch (selector) {
      case 0: {
        return target.getUArray(i);
      }
      case 1: {
        return target.getIArray(i);
      }
      case 2: {
        return target.insertNewI(i);
      }
      case 3: {
        return target.getSzArray(i);
      }
      case 4: {
        return target.insertNewSz(i);
      }
      case 5: {
        return target.getCondenseArray(i);
      }
      case 6: {
        return target.insertNewCondense(i);
      }
      case 7: {
        return target.getNameArray(i);
      }
      case 8: {
        return target.insertNewName(i);
      }
      case 9: {
        return target.insertNewU(i);
      }
      case 10: {
        return target.getBArray(i);
      }
      case 11: {
        return target.insertNewB(i);
      }
      case 12: {
        return target.getColorArray(i);
      }
      case 13: {
        return target.insertNewColor(i);
      }
      case 14: {
        return target.getSchemeArray(i);
      }
      case 15: {
        return target.insertNewScheme(i);
      }
      case 16: {
        return target.getFamilyArray(i);
      }
      case 17: {
        return target.insertNewFamily(i);
      }
      case 18: {
        return target.getStrikeArray(i);
      }
      case 19: {
        return target.insertNewStrike(i);
      }
      case 20: {
        return target.getVertAlignArray(i);
      }
      case 21: {
        return target.insertNewVertAlign(i);
      }
      case 22: {
        return target.getExtendArray(i);
      }
      case 23: {
        return target.getCharsetArray(i);
      }
      case 24: {
        return target.insertNewCharset(i);
      }
      case 25: {
        return target.getOutlineArray(i);
      }
      case 26: {
        return target.insertNewOutline(i);
      }
      case 27: {
        return target.getShadowArray(i);
      }
      case 28: {
        return target.insertNewShadow(i);
      }
      // Covers selector 29 and every value outside 0 to 28, so any unrecognised selector inserts
      // an Extend element at the index.
      default: {
        return target.insertNewExtend(i);
      }
    }
  }

}
