/*
 * Represents one variable of a linear solver, tracking the SolverRow objects that reference it
 * and, optionally, a fixed constant value. Rows are registered with addEntry and dropped with
 * removeEntry. updateValue and clearEntries push a change to every registered row through the
 * LinearSystem and then empty the list. reset restores the starting state.
 */
package solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public final float[] currentVector;
    public final float[] deltaVector;
    public SolverRow[] entries;           // rows that reference this variable
    public int entryCount;
    public int changeCount;
    public int kind;
    public int variableIndex;
    public int definitionIndex;
    public int referenceCount;
    public boolean isConstant;
    public float constantValue;           // the constant value when isConstant=true
    public boolean inUse;

    public SolverVariable(int kind) {
        this.variableIndex = -1;
        this.definitionIndex = -1;
        this.referenceCount = 0;
        this.isConstant = false;
        // Both vectors hold nine floats; reset zeroes only deltaVector.
        this.currentVector = new float[9];
        this.deltaVector = new float[9];
        this.entries = new SolverRow[16];
        this.entryCount = 0;
        this.changeCount = 0;
        this.kind = kind;
    }

    /**
     * Adds a reference from a SolverRow to this variable.
     */
    public final void addEntry(SolverRow row) {
        // A linear scan by identity skips rows already held, so each row appears at most once.
        for (int i = 0; i < entryCount; i++) {
            if (entries[i] == row) return;
        }
        if (entryCount >= entries.length) {
            // Capacity doubles when the array is full, so 16 slots grow to 32, then 64.
            entries = Arrays.copyOf(entries, entries.length * 2);
        }
        entries[entryCount] = row;
        entryCount++;
    }

    /**
     * Removes a reference from a SolverRow to this variable.
     */
    public final void removeEntry(SolverRow row) {
        int len = entryCount;
        for (int i = 0; i < len; i++) {
            if (entries[i] == row) {
                // Later entries shift one slot left to keep their order; a row that is not held
                // leaves the list unchanged.
                while (i < len - 1) {
                    entries[i] = entries[i + 1];
                    i++;
                }
                entryCount--;
                return;
            }
        }
    }

    /**
     * Resets all mutable state to defaults.
     */
    public final void reset() {
        // Kind 5 is the value that reset assigns, while the constructor takes kind from its
        // caller.
        this.kind = 5;
        this.referenceCount = 0;
        this.variableIndex = -1;
        this.definitionIndex = -1;
        this.constantValue = 0.0f;
        this.isConstant = false;
        int len = entryCount;
        for (int i = 0; i < len; i++) {
            entries[i] = null;
        }
        entryCount = 0;
        changeCount = 0;
        inUse = false;
        Arrays.fill(deltaVector, 0.0f);
    }

    @Override
    public final int compareTo(Object other) {
        SolverVariable var = (SolverVariable) other;
        // Orders by variableIndex through subtraction; indices 3 and 7 give -4, so 3 sorts first.
        return this.variableIndex - var.variableIndex;
    }

    /**
     * Sets a constant value, marks the variable as constant and notifies every referencing row.
     */
    public final void updateValue(LinearSystem system, float value) {
        constantValue = value;
        isConstant = true;
        int len = entryCount;
        definitionIndex = -1;
        // The count is read before the loop, and entryCount is cleared only after every row has
        // been notified.
        for (int i = 0; i < len; i++) {
            entries[i].updateFromFinalVariable(system, this, false);
        }
        entryCount = 0;
    }

    /**
     * Passes the given row to every referencing row, then drops all references.
     */
    public final void clearEntries(LinearSystem system, SolverRow row) {
        int len = entryCount;
        for (int i = 0; i < len; i++) {
            entries[i].updateFromRow(system, row, false);
        }
        entryCount = 0;
    }

    @Override
    public final String toString() {
        // Prints just the index, so a variable still at its initial index prints -1.
        return "" + variableIndex;
    }
}
