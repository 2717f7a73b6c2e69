/*
 * Data access for the daily_usage table, holding an adapter that writes a DailyUsage row.
 */
package unnamed

public class DailyUsageDao(
  public val database: Database,
) : UsageDao {
  public val insertAdapter: InsertAdapter<DailyUsage> = object : InsertAdapter<DailyUsage>() {
    // INSERT OR REPLACE replaces any row that conflicts on a unique constraint instead of failing.
    public override fun createQuery(): String = """INSERT OR REPLACE INTO `daily_usage` (`id`,`usageCount`,`lastResetDate`) VALUES (?,?,?)"""

    // Placeholders are 1-based and follow the column order in the query: id, usageCount,
    // lastResetDate.
    public override fun bind(statement: SqlPreparedStatement, item: DailyUsage): Unit {
      statement.bindString(1, item.id)
      statement.bindLong(2, item.usageCount)
      statement.bindLong(3, item.lastResetDate)
    }
  }

  public companion object
}
