package app.chat.dao;

import com.cyridex.lib_database.db.Database;

/**
 * Uses insert adapter variant 2 and DaoStatement cases 6 and 7: chat_settings delete by chatId and
 * delete all.
 */
public final class ChatSettingsDao {
    public final Database database;
    public final EntityInsertAdapter __insertAdapterOfChatSettings;
    public final DaoStatement deleteByChatIdStatement;
    public final DaoStatement deleteAllStatement;

    public ChatSettingsDao(Database database) {
        this.database = database;
        this.__insertAdapterOfChatSettings = new EntityInsertAdapter(database, 2);
        this.deleteByChatIdStatement = new DaoStatement(database, 6);
        this.deleteAllStatement = new DaoStatement(database, 7);
    }
}
