/*
 * Holds a Room database alongside a single ImagePayloadInsertAdapter, created once per DAO
 * instance, for inserting ImageEntity rows.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase

public class ImagePayloadDaoImpl(@JvmField public val database: RoomDatabase) : ImagePayloadDao {
  @JvmField
  public val insertAdapter: EntityInsertAdapter<ImageEntity> = ImagePayloadInsertAdapter()

  public companion object
}
