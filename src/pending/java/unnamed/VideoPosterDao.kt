/*
 * Holds the database handle and an insert adapter that writes VideoPosterEntity rows to
 * video_posters, replacing any row that conflicts.
 */
package unnamed

public class VideoPosterDao(__db: EventDispatcher) : VideoPosterStore {
  private val __db: EventDispatcher

  private val __insertAdapterOfVideoPosterEntity: VideoPosterInsertAdapter = VideoPosterInsertAdapter()

  init {
    this.__db = __db
  }

  private class VideoPosterInsertAdapter : InsertAdapter<VideoPosterEntity>() {
    protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `video_posters` (`url`,`filePath`,`updatedAt`) VALUES (?,?,?)"
    }

    /**
     * Positions 1 to 3 follow the column order url, filePath, updatedAt in createQuery.
     */
    protected override fun bind(statement: SqliteStatement, entity: VideoPosterEntity) {
        statement.bindText(1, entity.url)
        statement.bindText(2, entity.filePath)
        statement.bindLong(3, entity.updatedAt)
    }
  }

  public companion object
}
