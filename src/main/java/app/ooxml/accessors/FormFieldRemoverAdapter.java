/*
 * Removes the element at a given index from one of a CTFFDataImpl's child lists, behind the
 * Consumer interface. kind, set once in the constructor, picks the list: values 0 to 11 are
 * matched, and any other value goes to removeCalcOnExit.
 */
package app.ooxml.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

/** Indexed removal on form field data; {@code kind} selects the element list. */
public final class FormFieldRemoverAdapter implements Consumer {

    public final int kind;
    public final CTFFDataImpl target;

    public FormFieldRemoverAdapter(CTFFDataImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object indexValue) {
        // Null or non-Integer input fails here, before any removal.
        int index = (Integer) indexValue;
        switch (kind) {
            case 0 -> target.removeTabIndex(index);
            case 1 -> target.removeLabel(index);
            case 2 -> target.removeEnabled(index);
            case 3 -> target.removeCheckBox(index);
            case 4 -> target.removeDdList(index);
            case 5 -> target.removeStatusText(index);
            case 6 -> target.removeName(index);
            case 7 -> target.removeExitMacro(index);
            case 8 -> target.removeTextInput(index);
            case 9 -> target.removeEntryMacro(index);
            case 10 -> target.removeHelpText(index);
            default -> target.removeCalcOnExit(index);
        }
    }
}
