/*
 * Holds a Room database alongside a single WorkNameInsertAdapter, created once per DAO instance,
 * whose inserts skip conflicting rows.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.work.impl.model.WorkName

public class WorkNameDaoImpl(@JvmField public val database: RoomDatabase) : eek {
  @JvmField
  public val insertAdapter: EntityInsertAdapter<WorkName> = WorkNameInsertAdapter()

  public companion object
}
