package unnamed

/**
 * Data Access Object (DAO) for managing [AttachmentEntity] objects in the file_payload table.
 */
class FilePayloadDao(
    val database: EventDispatcher,
) : FilePayloadDaoContract {

    /**
     * Created once for each DAO instance.
     */
    val insertAdapter = FilePayloadInsertAdapter()

    companion object
}
