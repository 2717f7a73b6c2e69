package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;

/**
 * Adapts a controls element to a Function from index to control, either reading or inserting
 * depending on kind.
 */
public final class ControlAccessor implements Function {
  public final int kind;
  public final CTControlsImpl target;

  public ControlAccessor(CTControlsImpl target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  // kind 0 reads the control at the index, any other kind inserts a new one there
  @Override
  public final Object apply(Object arg) {
    // A null argument fails on unboxing with a NullPointerException.
    int index = (Integer) arg;
    switch (kind) {
      case 0:
        return target.getControlArray(index);
      default:
        // This inserts at the index and returns the new empty control.
        return target.insertNewControl(index);
    }
  }
}
