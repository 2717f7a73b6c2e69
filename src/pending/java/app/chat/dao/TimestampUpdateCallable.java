/*
 * Runs a timestamp-keyed statement on one of three DAO types, or forwards the timestamp in a
 * Bundle. Variant 0 casts target to BotAnswerDao, 1 to TextFileDao, 2 to ChatDaos, and any other
 * value to the a_2 type. In each DAO branch, the shared statement is taken with a() and receives
 * the timestamp at position 1. It runs between database.b() and database.m(), calls database.p()
 * only after success, and is returned with d() in the outer finally. The DAO branches return Unit
 * and the default branch returns null.
 */
package app.chat.dao;

import android.os.Bundle;

import app.sqlite.SqliteStatement;

import com.cyridex.lib_database.db.Database;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TimestampUpdateCallable implements Callable {
    public final int variant;
    /**
     * Its type must match variant. Otherwise the cast in call() throws ClassCastException before
     * any database work.
     */
    public final Object target;
    public final long timestamp;

    public TimestampUpdateCallable(Object obj, long j, int i) {
        this.variant = i;
        this.target = obj;
        this.timestamp = j;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0: {
                BotAnswerDao botAnswerDao = (BotAnswerDao) this.target;
                androidx.room.b_2 sharedStatement = botAnswerDao.deleteByTimestampStatement;
                Database database = botAnswerDao.database;
                SqliteStatement statement = sharedStatement.a();
                // Made before the try, so if this call throws, the statement never goes back
                // through d().
                statement.F(1, this.timestamp);
                try {
                    database.b();
                    try {
                        statement.b();
                        // Skipped if statement.b() throws. The two finally blocks then still run
                        // m() and d() in that order.
                        database.p();
                        return Unit.a;
                    } finally {
                        database.m();
                    }
                } finally {
                    sharedStatement.d(statement);
                }
            }
            case 1: {
                TextFileDao textFileDao = (TextFileDao) this.target;
                androidx.room.b_2 sharedStatement = textFileDao.deleteByTimestampStatement;
                Database database = textFileDao.database;
                SqliteStatement statement = sharedStatement.a();
                // Same order as the BotAnswerDao branch, but against TextFileDao's own statement
                // and database.
                statement.F(1, this.timestamp);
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
            case 2: {
                ChatDaos chatDaos = (ChatDaos) this.target;
                androidx.room.b_2 sharedStatement = chatDaos.deleteByTimestampStatement;
                Database database = chatDaos.database;
                SqliteStatement statement = sharedStatement.a();
                // Same pattern again, using ChatDaos.deleteByTimestampStatement.
                statement.F(1, this.timestamp);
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
            // Any variant other than 0, 1 or 2 lands here. For example, variant 5 with timestamp
            // 1000 builds a Bundle holding fatal=1 and timestamp=1000.
            default: {
                Bundle bundle = new Bundle();
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", this.timestamp);
                ((com.google.firebase.crashlytics.internal.common.a_2) this.target).k.i(bundle);
                // Callers get null here rather than Unit.a.
                return null;
            }
        }
    }
}
