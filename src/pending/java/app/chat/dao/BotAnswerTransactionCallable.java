/*
 * Runs one argument-free shared statement from a BotAnswerDao and returns Unit. Variant 0 uses
 * deleteAllStatement and any other value uses clearPinnedStatement. The statement comes from the
 * holder's a() and goes back through d() in the outer finally. Its execution is bracketed by
 * database.b() before and database.m() in an inner finally.
 */
package app.chat.dao;

import com.cyridex.lib_database.db.Database;

import app.sqlite.SqliteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BotAnswerTransactionCallable implements Callable {
    public final int variant;
    public final BotAnswerDao dao;

    public BotAnswerTransactionCallable(BotAnswerDao botAnswerDao, int i) {
        this.variant = i;
        this.dao = botAnswerDao;
    }

    @Override
    public final Object call() {
        androidx.room.b_2 sharedStatement;
        SqliteStatement acquire;
        Database database;
        switch (this.variant) {
            case 0:
                database = this.dao.database;
                sharedStatement = this.dao.deleteAllStatement;
                // Obtained before the try, so if a() throws, d() is not called.
                acquire = sharedStatement.a();
                try {
                    database.b();
                    try {
                        acquire.b();
                        // Reached only when acquire.b() returns normally. On a throw, m() and d()
                        // still run but p() is skipped.
                        database.p();
                        return Unit.a;
                    } finally {
                        database.m();
                    }
                } finally {
                    sharedStatement.d(acquire);
                }
            // Every variant except 0 lands here.
            default:
                database = this.dao.database;
                sharedStatement = this.dao.clearPinnedStatement;
                acquire = sharedStatement.a();
                try {
                    database.b();
                    try {
                        acquire.b();
                        database.p();
                        return Unit.a;
                    } finally {
                        database.m();
                    }
                } finally {
                    sharedStatement.d(acquire);
                }
        }
    }
}
