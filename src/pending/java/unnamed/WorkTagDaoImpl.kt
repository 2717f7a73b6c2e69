/*
 * Holds an adapter that inserts WorkTag rows with INSERT OR IGNORE, so a row breaking a table
 * constraint is skipped without error.
 */
package unnamed

class WorkTagDaoImpl(
    private val __db: EventDispatcher,
) : WorkTagDao {
    private val __insertAdapter: yu6<WorkTag>

    init {
        this.__insertAdapter = object : yu6<WorkTag>() {
            override fun b(): String = "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"

            // Indexes are 1-based, matching the column order tag, work_spec_id.
            override fun a(statement: SqliteStatement, entity: WorkTag) {
                statement.bindText(1, entity.tag)
                statement.bindText(2, entity.workSpecId)
            }
        }
    }

    public companion object
}
