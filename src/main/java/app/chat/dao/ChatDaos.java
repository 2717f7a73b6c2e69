package app.chat.dao;

import com.cyridex.lib_database.db.Database;

public final class ChatDaos {
   public final Database __db;
   public final EntityInsertAdapter __insertAdapterOfChatEntity;
   public final DaoStatement attachmentDao;
   public final DaoStatement messageDao;
   public final DaoStatement pinnedDao;
   public final DaoStatement settingsDao;

   /**
    * Every adapter and statement object is built over the same Database that CacheQueryCallable
    * queries through __db.
    */
   public ChatDaos(Database database) {
      this.__db = database;
      this.__insertAdapterOfChatEntity = new EntityInsertAdapter(database, 6);
      this.messageDao = new DaoStatement(database, 15);
      this.attachmentDao = new DaoStatement(database, 16);
      this.settingsDao = new DaoStatement(database, 17);
      this.pinnedDao = new DaoStatement(database, 18);
   }
}
