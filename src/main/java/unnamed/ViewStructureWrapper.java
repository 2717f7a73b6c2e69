/*
 * Wraps an Android ViewStructure in an immutable holder; wrap is the only way to build one and
 * makes a new wrapper per call.
 */
package unnamed;

import android.view.ViewStructure;

public class ViewStructureWrapper {

    public final ViewStructure structure;

    private ViewStructureWrapper(ViewStructure structure) {
        this.structure = structure;
    }

    public static ViewStructureWrapper wrap(ViewStructure structure) {
        return new ViewStructureWrapper(structure);
    }
}
