/*
 * Binds a WorkName's name and work spec id, in that order, to the two placeholders of the WorkName
 * insert statement.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import androidx.work.impl.model.WorkName

public class WorkNameInsertAdapter : EntityInsertAdapter<WorkName>() {
  protected override fun bind(statement: SQLiteStatement, entity: WorkName) {
    statement.bindText(1, entity.name)
    statement.bindText(2, entity.workSpecId)
  }

  protected override fun createQuery(): String {
    // OR IGNORE makes a conflicting row be skipped rather than fail the insert.
    return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)"
  }
}
