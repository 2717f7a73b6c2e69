package app.chat.dao;

import com.cyridex.lib_database.db.Database;

/**
 * Uses insert adapter variant 4 and DaoStatement cases 10 to 12: text_file delete by timestamp, by
 * chatId, and delete all.
 */
public final class TextFileDao {
    public final Database database;
    public final EntityInsertAdapter entityAdapter;
    public final DaoStatement deleteByTimestampStatement;
    public final DaoStatement deleteByChatIdStatement;
    public final DaoStatement deleteAllStatement;

    public TextFileDao(Database database) {
        this.database = database;
        this.entityAdapter = new EntityInsertAdapter(database, 4);
        this.deleteByTimestampStatement = new DaoStatement(database, 10);
        this.deleteByChatIdStatement = new DaoStatement(database, 11);
        this.deleteAllStatement = new DaoStatement(database, 12);
    }
}
