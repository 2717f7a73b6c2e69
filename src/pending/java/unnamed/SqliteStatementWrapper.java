/*
 * Adapts an Android SQLiteStatement to the ExecutableStatement interface, passing each execute
 * call straight through to the stored statement.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends ProgramWrapper implements ExecutableStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        // A null statement throws NullPointerException here, after the superclass constructor has
        // run.
        sQLiteStatement.getClass();
        this.statement = sQLiteStatement;
    }

    @Override
    public final void execute() {
        this.statement.execute();
    }
}
