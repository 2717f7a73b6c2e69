/*
 * Builds an insert adapter that writes WorkProgress rows keyed by work spec id.
 */
package unnamed

import androidx.work.Data

@Suppress("LocalVariableName")
class WorkProgressDaoImpl(val __db: EventDispatcher) : ProgressDao {

  init {
    object : InsertAdapterBase() {
      override fun createQuery(): String = "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)"

      override fun bind(statement: SqliteStatement, entity: Any?) {
        val _tmpEntity = entity as WorkProgressEntity
        val _tmpWorkSpecId: String = _tmpEntity.workSpecId
        statement.bindText(1, _tmpWorkSpecId)
        val _tmpProgress: Data = _tmpEntity.progress
        // Slot 1 takes the id as text and slot 2 the blob from Data.c applied to the progress; a
        // uniqueness conflict replaces the existing row.
        statement.bindBlob(2, Data.c(_tmpProgress))
      }
    }
  }

  companion object
}
