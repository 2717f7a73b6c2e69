/*
 * Groups chat data-access objects around one Database. The constructor builds an insert adapter
 * and four DaoStatement objects, each bound to that same database and chosen by its own integer
 * code, and exposes them as final fields.
 */
package app.chat.dao;

import com.cyridex.lib_database.db.Database;

public final class ChatDaos {
   public final Database __db;
   public final EntityInsertAdapter __insertAdapterOfUserRequestEntity;
   public final DaoStatement clearPinnedStatement;
   public final DaoStatement deleteByTimestampStatement;
   public final DaoStatement deleteAllStatement;
   public final DaoStatement deleteByChatIdStatement;

   public ChatDaos(Database database) {
      this.__db = database;
      this.__insertAdapterOfUserRequestEntity = new EntityInsertAdapter(database, 6);
      this.deleteByTimestampStatement = new DaoStatement(database, 15);
      this.clearPinnedStatement = new DaoStatement(database, 16);
      this.deleteByChatIdStatement = new DaoStatement(database, 17);
      this.deleteAllStatement = new DaoStatement(database, 18);
   }
}
