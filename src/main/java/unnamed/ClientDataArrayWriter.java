/*
 * Turns one of thirty indexed array operations on an Excel VML client-data XML element into a
 * two-argument callback. The constructor fixes which operation runs through index, and each accept
 * call applies that operation at the position given as key with the given value. Cases fall into
 * three groups. The xset branches take XmlBeans wrapper values. The set branches take plain
 * String, BigInteger or STTrueFalseBlank.Enum values and replace an existing element. The insert
 * branches add a new element at the position.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Implements the raw BiConsumer, so key and value arrive as Object, and their real types are only
 * checked by the casts in accept.
 */
public final class ClientDataArrayWriter implements BiConsumer {
   /**
    * Selects the operation. Values 0 to 28 map to the numbered cases, and any other value,
    * including negatives, falls to the default branch.
    */
   public final int index;
   public final CTClientDataImpl target;

   public ClientDataArrayWriter(CTClientDataImpl target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final void accept(Object key, Object value) {
      // The key must be an Integer. A null key throws NullPointerException on unboxing, and any
      // other type throws ClassCastException.
      int position = (Integer)key;
      // Each case casts value to the exact type its operation takes, so pairing an index with a
      // value of another type throws ClassCastException before the element is touched.
      switch (index) {
         case 0:
            target.xsetTextVAlignArray(position, (XmlString)value);
            break;
         case 1:
            target.xsetFmlaLinkArray(position, (XmlString)value);
            break;
         case 2:
            target.xsetPrintObjectArray(position, (STTrueFalseBlank)value);
            break;
         case 3:
            target.xsetDisabledArray(position, (STTrueFalseBlank)value);
            break;
         case 4:
            // The set form replaces the list item already at position, while case 5 inserts a new
            // one there and shifts later items up.
            target.setListItemArray(position, (String)value);
            break;
         case 5:
            target.insertListItem(position, (String)value);
            break;
         case 6:
            target.xsetScriptTextArray(position, (XmlString)value);
            break;
         case 7:
            target.xsetAutoLineArray(position, (STTrueFalseBlank)value);
            break;
         case 8:
            target.xsetNoThreeDArray(position, (STTrueFalseBlank)value);
            break;
         case 9:
            target.xsetListItemArray(position, (XmlString)value);
            break;
         case 10:
            target.xsetMinArray(position, (XmlInteger)value);
            break;
         case 11:
            target.xsetAutoPictArray(position, (STTrueFalseBlank)value);
            break;
         case 12:
            target.setLockTextArray(position, (STTrueFalseBlank.Enum)value);
            break;
         case 13:
            target.insertLockText(position, (STTrueFalseBlank.Enum)value);
            break;
         case 14:
            target.xsetFmlaMacroArray(position, (XmlString)value);
            break;
         case 15:
            target.xsetMultiSelArray(position, (XmlString)value);
            break;
         case 16:
            target.setMapOCXArray(position, (STTrueFalseBlank.Enum)value);
            break;
         case 17:
            target.insertMapOCX(position, (STTrueFalseBlank.Enum)value);
            break;
         case 18:
            target.setAccelArray(position, (BigInteger)value);
            break;
         case 19:
            target.insertAccel(position, (BigInteger)value);
            break;
         case 20:
            target.xsetAnchorArray(position, (XmlString)value);
            break;
         case 21:
            target.xsetNoThreeD2Array(position, (STTrueFalseBlank)value);
            break;
         case 22:
            target.setSelArray(position, (BigInteger)value);
            break;
         case 23:
            target.xsetAutoScaleArray(position, (STTrueFalseBlank)value);
            break;
         case 24:
            target.xsetMultiLineArray(position, (STTrueFalseBlank)value);
            break;
         case 25:
            target.setAnchorArray(position, (String)value);
            break;
         case 26:
            target.insertAnchor(position, (String)value);
            break;
         case 27:
            target.setAutoFillArray(position, (STTrueFalseBlank.Enum)value);
            break;
         case 28:
            target.setAutoLineArray(position, (STTrueFalseBlank.Enum)value);
            break;
         // Catches index 29 and every out-of-range index, so an unexpected index still runs
         // insertAutoLine instead of failing.
         default:
            target.insertAutoLine(position, (STTrueFalseBlank.Enum)value);
      }

   }
}
