/*
 * Base for handlers bound to one sheet index, sheet name and formula, which subclasses implement
 * as validation, apply, revert and lifecycle hooks, each given an SqlDatabase.
 */
package unnamed;

public abstract class StatementHandler
        implements StatementCallback {

    public final int sheetIndex;

    public final String sheetName;

    public final String formula;

    /**
     * A null sheetName or formula throws NullPointerException; sheetIndex is not checked.
     */
    public StatementHandler(int sheetIndex, String sheetName, String formula) {
        if (sheetName == null) throw new NullPointerException();
        if (formula == null) throw new NullPointerException();
        this.sheetIndex = sheetIndex;
        this.sheetName = sheetName;
        this.formula = formula;
    }

    public abstract ValidationResult validate(SqlDatabase database);

    public abstract void revert(SqlDatabase database);

    public abstract void apply(SqlDatabase database);

    public abstract void onApplied(SqlDatabase database);

    public abstract void onOpened(SqlDatabase database);

    public abstract void afterUpdate(SqlDatabase database);

    public abstract void beforeUpdate(SqlDatabase database);

    /**
     * Pairs a validity flag with a message; the message may be null, since nothing checks it.
     */
    public static final class ValidationResult {
        public final boolean valid;
        public final String message;

        public ValidationResult(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }
    }
}
