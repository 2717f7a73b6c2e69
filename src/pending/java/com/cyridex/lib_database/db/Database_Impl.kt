package com.cyridex.lib_database.db

import kotlin.reflect.KClass
import unnamed.ApiHolder
import unnamed.ApiServiceHolder
import unnamed.BotDatabaseOpenDelegate
import unnamed.ChatDatabase
import unnamed.DailyUsageDao
import unnamed.DailyUsageHolder
import unnamed.DailyUsageHolderImpl
import unnamed.DatabaseHolder
import unnamed.DatabaseHolderImpl
import unnamed.FilePayloadDao
import unnamed.FilePayloadDaoContract
import unnamed.FileStore
import unnamed.FileStoreHolder
import unnamed.ImagePayloadDao
import unnamed.ImagePayloadDaoImpl
import unnamed.MessageDatabase
import unnamed.MessageStore
import unnamed.MessageStoreHolder
import unnamed.MetadataApi
import unnamed.MetadataHolder
import unnamed.OperationStore
import unnamed.OperationStoreHolder
import unnamed.SchemaOpenDelegate
import unnamed.SessionStore
import unnamed.SessionStoreHolder
import unnamed.TableChangeTracker
import unnamed.TaskQueue2
import unnamed.TaskQueueHolder
import unnamed.VideoPosterDao
import unnamed.VideoPosterHolder
import unnamed.WebSourceHolder

public class Database_Impl : Database() {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still create only one
     * DAO per field. Each DAO gets this database as its owner.
     */
    private val _botAnswersDao: Lazy<DatabaseHolder> = lazy { DatabaseHolderImpl(this) }

    private val _followUpQuestionsDao: Lazy<TaskQueueHolder> = lazy { TaskQueue2(this) }

    private val _userRequestsDao: Lazy<SessionStoreHolder> = lazy { SessionStore(this) }

    private val _chatDetailsDao: Lazy<MetadataHolder> = lazy { MetadataApi(this) }

    private val _userRequestsSendingInfoDao: Lazy<ChatDatabase> = lazy { MessageDatabase(this) }

    private val _imageLabItemDao: Lazy<FileStoreHolder> = lazy { FileStore(this) }

    private val _dailyUsageDao: Lazy<DailyUsageHolder> = lazy { DailyUsageHolderImpl(this) }

    private val _imagePayloadDao: Lazy<ImagePayloadDao> = lazy { ImagePayloadDaoImpl(this) }

    private val _userImageDao: Lazy<FilePayloadDaoContract> = lazy { FilePayloadDao(this) }

    private val _filePayloadDao: Lazy<OperationStoreHolder> = lazy { OperationStore(this) }

    private val _operationAnswersDao: Lazy<MessageStoreHolder> = lazy { MessageStore(this) }

    private val _textFileDao: Lazy<ApiServiceHolder> = lazy { ApiHolder(this) }

    private val _webSourceDao: Lazy<WebSourceHolder> = lazy { DailyUsageDao(this) }

    private val _videoPostersDao: Lazy<VideoPosterHolder> = lazy { VideoPosterDao(this) }

    /**
     * No migration is defined, so this always returns an empty list, whatever specs are passed.
     */
    public override fun createMigrations(autoMigrationSpecs: LinkedHashMap<Any, Any>): List<Any> = mutableListOf()

    /**
     * These are the fourteen table names handed to the tracker, one per DAO getter. A new table
     * needs its name added here or the tracker will not know it.
     */
    public override fun createTableChangeTracker(): TableChangeTracker = TableChangeTracker(
        this,
        mutableMapOf(),
        mutableMapOf(),
        "bot_answers",
        "user_requests",
        "follow_up_questions",
        "chat_details",
        "text_file",
        "web_source",
        "user_image",
        "image_payload",
        "file_payload",
        "operation_answers",
        "user_requests_sending_info",
        "image_lab_item",
        "daily_usage",
        "video_posters",
    )

    /**
     * A new delegate is built on every call, bound to this database.
     */
    public override fun createOpenDelegate(): SchemaOpenDelegate = BotDatabaseOpenDelegate(this)

    /**
     * Always empty, since no migration spec is required.
     */
    public override fun getRequiredMigrationSpecs(): Set<Any> = mutableSetOf()

    // No DAO needs any type converter.
    public override fun getRequiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        // There is one key per DAO interface returned by the getters, fourteen in all.
        // LinkedHashMap keeps them in insertion order.
        val map: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        map[DatabaseHolder::class] = emptyList()
        map[TaskQueueHolder::class] = emptyList()
        map[SessionStoreHolder::class] = emptyList()
        map[MetadataHolder::class] = emptyList()
        map[ChatDatabase::class] = emptyList()
        map[FileStoreHolder::class] = emptyList()
        map[DailyUsageHolder::class] = emptyList()
        map[ImagePayloadDao::class] = emptyList()
        map[FilePayloadDaoContract::class] = emptyList()
        map[OperationStoreHolder::class] = emptyList()
        map[MessageStoreHolder::class] = emptyList()
        map[ApiServiceHolder::class] = emptyList()
        map[WebSourceHolder::class] = emptyList()
        map[VideoPosterHolder::class] = emptyList()
        return map
    }

    /**
     * Repeated calls return the cached lazy value, so callers always share one DAO object.
     */
    public override fun getBotAnswersDao(): DatabaseHolder = _botAnswersDao.value

    public override fun getFollowUpQuestionsDao(): TaskQueueHolder = _followUpQuestionsDao.value

    public override fun getUserRequestsDao(): SessionStoreHolder = _userRequestsDao.value

    public override fun getChatDetailsDao(): MetadataHolder = _chatDetailsDao.value

    public override fun getUserRequestsSendingInfoDao(): ChatDatabase = _userRequestsSendingInfoDao.value

    public override fun getImageLabItemDao(): FileStoreHolder = _imageLabItemDao.value

    public override fun getDailyUsageDao(): DailyUsageHolder = _dailyUsageDao.value

    public override fun getImagePayloadDao(): ImagePayloadDao = _imagePayloadDao.value

    public override fun getUserImageDao(): FilePayloadDaoContract = _userImageDao.value

    public override fun getFilePayloadDao(): OperationStoreHolder = _filePayloadDao.value

    public override fun getOperationAnswersDao(): MessageStoreHolder = _operationAnswersDao.value

    public override fun getTextFileDao(): ApiServiceHolder = _textFileDao.value

    public override fun getWebSourceDao(): WebSourceHolder = _webSourceDao.value

    public override fun getVideoPostersDao(): VideoPosterHolder = _videoPostersDao.value
}
