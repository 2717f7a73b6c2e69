/*
 * Binds one rich-text run properties element to a kind code and, on each accept call, stores a
 * given property object at a given position in the one repeated property list that the code picks.
 * Index and value arrive untyped and are cast on each call, so a mismatched kind, value type or
 * target shows up only when accept runs.
 */
package sheet.xml.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontSize;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUnderlineProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertySetter implements BiConsumer {
  /**
   * Codes 0 to 13 map to the listed properties, and any other value writes the extend list.
   */
  public final int kind;
  public final CTRPrEltImpl target;

  public RunPropertySetter(CTRPrEltImpl target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  // kind selects which run property array of target gets the value at the index
  @Override
  public final void accept(Object rawIndex, Object value) {
    // Unboxing needs an Integer: a null index throws NullPointerException and any other type
    // throws ClassCastException, before target is touched.
    int index = (Integer) rawIndex;
    switch (kind) {
      // Several kinds share CTBooleanProperty (strike, outline, condense, i, b, shadow and
      // extend), so a value of the right class still lands in the wrong list if kind is wrong. For
      // example, kind 1 with a bold flag sets a strike entry.
      case 0:
        target.setCharsetArray(index, (CTIntProperty) value);
        return;
      case 1:
        target.setStrikeArray(index, (CTBooleanProperty) value);
        return;
      case 2:
        target.setOutlineArray(index, (CTBooleanProperty) value);
        return;
      case 3:
        target.setUArray(index, (CTUnderlineProperty) value);
        return;
      case 4:
        target.setColorArray(index, (CTColor) value);
        return;
      case 5:
        target.setCondenseArray(index, (CTBooleanProperty) value);
        return;
      case 6:
        target.setIArray(index, (CTBooleanProperty) value);
        return;
      case 7:
        target.setSchemeArray(index, (CTFontScheme) value);
        return;
      case 8:
        target.setBArray(index, (CTBooleanProperty) value);
        return;
      case 9:
        target.setSzArray(index, (CTFontSize) value);
        return;
      case 10:
        target.setFamilyArray(index, (CTIntProperty) value);
        return;
      case 11:
        target.setRFontArray(index, (CTFontName) value);
        return;
      case 12:
        target.setShadowArray(index, (CTBooleanProperty) value);
        return;
      case 13:
        target.setVertAlignArray(index, (CTVerticalAlignFontProperty) value);
        return;
      default:
        target.setExtendArray(index, (CTBooleanProperty) value);
    }
  }
}
