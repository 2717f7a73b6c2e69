package app.chat.dao;

import com.cyridex.lib_database.db.Database;

/**
 * Builds the insert adapter for variant 0 and DaoStatement cases 0 to 3. Each number must match
 * the case whose SQL the field name describes.
 */
public final class BotAnswerDao {
    public final Database database;
    public final EntityInsertAdapter __insertAdapterOfBotAnswerEntity_1;
    public final DaoStatement deleteByTimestampStatement;
    public final DaoStatement clearPinnedStatement;
    public final DaoStatement deleteByChatIdStatement;
    public final DaoStatement deleteAllStatement;

    public BotAnswerDao(Database database) {
        this.database = database;
        this.__insertAdapterOfBotAnswerEntity_1 = new EntityInsertAdapter(database, 0);
        this.deleteByTimestampStatement = new DaoStatement(database, 0);
        this.clearPinnedStatement = new DaoStatement(database, 1);
        this.deleteByChatIdStatement = new DaoStatement(database, 2);
        this.deleteAllStatement = new DaoStatement(database, 3);
    }
}
