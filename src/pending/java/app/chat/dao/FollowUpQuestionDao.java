package app.chat.dao;

import com.cyridex.lib_database.db.Database;

/**
 * Uses insert adapter variant 3 and DaoStatement cases 8 and 9: follow_up_questions delete by
 * chatId and delete all.
 */
public final class FollowUpQuestionDao {
    public final Database database;
    public final EntityInsertAdapter __insertAdapterOfFollowUpQuestionEntity;
    public final DaoStatement deleteByChatIdStatement;
    public final DaoStatement deleteAllStatement;

    public FollowUpQuestionDao(Database database) {
        this.database = database;
        this.__insertAdapterOfFollowUpQuestionEntity = new EntityInsertAdapter(database, 3);
        this.deleteByChatIdStatement = new DaoStatement(database, 8);
        this.deleteAllStatement = new DaoStatement(database, 9);
    }
}
