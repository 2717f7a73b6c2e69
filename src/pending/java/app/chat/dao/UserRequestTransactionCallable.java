/*
 * Executes one argument-free shared statement from a ChatDaos and returns Unit, following the same
 * pattern as BotAnswerTransactionCallable. The statement is obtained with a(), run between
 * database.b() and database.m(), and handed back with d() in the outer finally. database.p() is
 * reached only on success.
 */
package app.chat.dao;

import com.cyridex.lib_database.db.Database;

import app.sqlite.SqliteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one statement from ChatDaos that takes no arguments. Variant 0 uses deleteAllStatement and any other
 * value uses clearPinnedStatement.
 */
public final class UserRequestTransactionCallable implements Callable {
    public final int variant;
    /**
     * The statement holders and the database used in each branch are all read from this instance
     * at call time.
     */
    public final ChatDaos daos;

    public UserRequestTransactionCallable(ChatDaos chatDaos, int i) {
        this.variant = i;
        this.daos = chatDaos;
    }

    @Override
    public final Object call() {
        androidx.room.b_2 sharedStatement;
        Database database;
        switch (this.variant) {
            case 0: {
                sharedStatement = this.daos.deleteAllStatement;
                database = this.daos.database;
                // Acquired outside the try, so a failure in a() leaves nothing to hand back
                // through d().
                SqliteStatement statement = sharedStatement.a();
                try {
                    database.b();
                    try {
                        statement.b();
                        // If statement.b() throws, this is skipped, while m() and then d() still
                        // run.
                        database.p();
                        return Unit.a;
                    } finally {
                        database.m();
                    }
                } finally {
                    sharedStatement.d(statement);
                }
            }
            default: {
                sharedStatement = this.daos.clearPinnedStatement;
                database = this.daos.database;
                // Same sequence as variant 0, only with clearPinnedStatement.
                SqliteStatement statement = sharedStatement.a();
                try {
                    database.b();
                    try {
                        statement.b();
                        database.p();
                        return Unit.a;
                    } finally {
                        database.m();
                    }
                } finally {
                    sharedStatement.d(statement);
                }
            }
        }
    }
}
