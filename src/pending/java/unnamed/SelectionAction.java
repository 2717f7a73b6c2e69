/*
 * A pcb callback that calls E on the tfe it receives, using the row and column captured at
 * construction.
 */
package unnamed;

public final class SelectionAction implements pcb {
    public final int $columnIndex;
    public final int $rowIndex;

    public SelectionAction(int rowIndex, int columnIndex) {
        this.$rowIndex = rowIndex;
        this.$columnIndex = columnIndex;
    }

    @Override
    public final void invoke(Object obj) {
        // An argument that is not a tfe throws ClassCastException.
        tfe it = (tfe) obj;
        int screenWidth = c67.h0;
        it.E(this.$rowIndex, this.$columnIndex);
    }
}
