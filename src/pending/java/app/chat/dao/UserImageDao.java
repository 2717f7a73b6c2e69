package app.chat.dao;

import com.cyridex.lib_database.db.Database;

/**
 * Uses insert adapter variant 5, DaoStatement case 13 to delete by localUri, and case 14 to clear
 * user_image.
 */
public final class UserImageDao {
    public final Database database;
    public final EntityInsertAdapter entityAdapter;
    public final DaoStatement deleteByLocalUriStatement;
    public final DaoStatement deleteAllStatement;

    public UserImageDao(Database database) {
        this.database = database;
        this.entityAdapter = new EntityInsertAdapter(database, 5);
        this.deleteByLocalUriStatement = new DaoStatement(database, 13);
        this.deleteAllStatement = new DaoStatement(database, 14);
    }
}
