/*
 * Exposes a CTFFDataImpl as a Function of a boxed Integer index. The kind, fixed at construction,
 * picks one of 24 calls. Each call either reads the element at that index from one of the
 * form-field child lists (name, tab index, label, enabled, check box, drop-down list, status text,
 * exit and entry macros, text input, help text, calc-on-exit) or inserts a new element there.
 * Results and exceptions of the wrapped calls pass straight through.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class ComplexFormFieldAccessor implements Function {
   public final int kind;
   public final CTFFDataImpl formFieldData;

   public ComplexFormFieldAccessor(CTFFDataImpl formFieldData, int kind) {
      this.kind = kind;
      this.formFieldData = formFieldData;
   }

   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      CTFFDataImpl formFieldData = this.formFieldData;
      // A non-Integer argument throws ClassCastException, and a null argument fails when unboxed.
      int index = (Integer)value;
      // Reads and inserts do not alternate evenly. Kind 0 reads names and kind 9 inserts them.
      // Below 9, each odd kind reads and the next even kind inserts; for example, 1 reads a tab
      // index and 2 inserts one. From 10 on, each even kind reads and the next odd kind inserts.
      switch(kind) {
      case 0:
         return formFieldData.getNameArray(index);
      case 1:
         return formFieldData.getTabIndexArray(index);
      case 2:
         // The insertNew kinds change the wrapped object, while the get kinds only read from it.
         return formFieldData.insertNewTabIndex(index);
      case 3:
         return formFieldData.getLabelArray(index);
      case 4:
         return formFieldData.insertNewLabel(index);
      case 5:
         return formFieldData.getEnabledArray(index);
      case 6:
         return formFieldData.insertNewEnabled(index);
      case 7:
         return formFieldData.getCheckBoxArray(index);
      case 8:
         return formFieldData.insertNewCheckBox(index);
      case 9:
         return formFieldData.insertNewName(index);
      case 10:
         return formFieldData.getDdListArray(index);
      case 11:
         return formFieldData.insertNewDdList(index);
      case 12:
         return formFieldData.getStatusTextArray(index);
      case 13:
         return formFieldData.insertNewStatusText(index);
      case 14:
         return formFieldData.getExitMacroArray(index);
      case 15:
         return formFieldData.insertNewExitMacro(index);
      case 16:
         return formFieldData.getTextInputArray(index);
      case 17:
         return formFieldData.insertNewTextInput(index);
      case 18:
         return formFieldData.getEntryMacroArray(index);
      case 19:
         return formFieldData.insertNewEntryMacro(index);
      case 20:
         return formFieldData.getHelpTextArray(index);
      case 21:
         return formFieldData.insertNewHelpText(index);
      case 22:
         return formFieldData.getCalcOnExitArray(index);
      // Every kind outside 0–22, negative values included, inserts a new calc-on-exit element.
      default:
         return formFieldData.insertNewCalcOnExit(index);
      }
   }
}
