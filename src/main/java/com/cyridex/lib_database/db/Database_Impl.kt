/*
 * Implements Database with Room's wiring written out by hand: each DAO is constructed on first
 * request with this database passed in, then cached so later calls reuse it. One shared TABLES
 * array feeds both the invalidation tracker and clearAllTables, so the two cover the same thirteen
 * tables. createOpenDelegate binds a RoomOpenDelegate to this instance, and onOpen hands the
 * opened connection to the tracker. Auto-migrations, their specs and type converters are all
 * empty.
 */
package com.cyridex.lib_database.db

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.chat.dao.BotAnswerDao
import app.chat.dao.ChatDetailsDao
import app.chat.dao.ChatSettingsDao
import app.chat.dao.FollowUpQuestionDao
import app.chat.dao.TextFileDao
import app.chat.dao.UserImageDao
import app.chat.dao.UserRequestDao
import app.chat.dao.WebSourceDao
import app.database.schema.RoomOpenDelegate
import kotlin.reflect.KClass

public class Database_Impl : Database() {
    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first calls to a getter still
     * build only one DAO.
     */
    private val _botAnswersDao: Lazy<BotAnswerDao> = lazy { BotAnswerDao(this) }

    private val _followUpQuestionsDao: Lazy<FollowUpQuestionDao> = lazy { FollowUpQuestionDao(this) }

    private val _userRequestsDao: Lazy<UserRequestDao> = lazy { UserRequestDao(this) }

    private val _chatDetailsDao: Lazy<ChatDetailsDao> = lazy { ChatDetailsDao(this) }

    private val _chatSettingsDao: Lazy<ChatSettingsDao> = lazy { ChatSettingsDao(this) }

    private val _userImageDao: Lazy<UserImageDao> = lazy { UserImageDao(this) }

    private val _textFileDao: Lazy<TextFileDao> = lazy { TextFileDao(this) }

    private val _webSourceDao: Lazy<WebSourceDao> = lazy { WebSourceDao(this) }

    /**
     * No auto-migrations exist; a fresh empty list is returned on every call.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    /**
     * These are the table names handed to the tracker, one per table of the schema. A new table
     * needs its name added here or the tracker will not know it.
     */
    public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mutableMapOf(),
        mutableMapOf(),
        *TABLES,
    )

    /**
     * Each call builds a new delegate that holds a reference to this database.
     */
    public override fun createOpenDelegate(): RoomOpenDelegate = RoomOpenDelegate(this)

    /** Called by the open delegate once the schema is in place. */
    public fun onOpen(connection: SQLiteConnection) {
        // The tracker is initialized on the connection it is given here.
        internalInitInvalidationTracker(connection)
    }

    public override fun clearAllTables() {
        // The same TABLES array the tracker uses is spread here, so every tracked table is cleared
        // and no other.
        performClear(false, *TABLES)
    }

    /**
     * Empty, matching createAutoMigrations, which yields no migrations that would need a spec.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    // No DAO needs any type converter.
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // There is one key per DAO returned by the getters.
        // LinkedHashMap keeps them in insertion order.
        val map: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        map[BotAnswerDao::class] = emptyList()
        map[FollowUpQuestionDao::class] = emptyList()
        map[UserRequestDao::class] = emptyList()
        map[ChatDetailsDao::class] = emptyList()
        map[ChatSettingsDao::class] = emptyList()
        map[UserImageDao::class] = emptyList()
        map[TextFileDao::class] = emptyList()
        map[WebSourceDao::class] = emptyList()
        // A new map is built on each call, so callers never share or mutate a cached copy.
        return map
    }

    /**
     * Reading .value constructs the DAO on first access; every later call returns that same
     * instance.
     */
    public override fun getBotAnswersDao(): BotAnswerDao = _botAnswersDao.value

    public override fun getFollowUpQuestionsDao(): FollowUpQuestionDao = _followUpQuestionsDao.value

    public override fun getUserRequestsDao(): UserRequestDao = _userRequestsDao.value

    public override fun getChatDetailsDao(): ChatDetailsDao = _chatDetailsDao.value

    public override fun getChatSettingsDao(): ChatSettingsDao = _chatSettingsDao.value

    public override fun getUserImageDao(): UserImageDao = _userImageDao.value

    public override fun getTextFileDao(): TextFileDao = _textFileDao.value

    public override fun getWebSourceDao(): WebSourceDao = _webSourceDao.value

    private companion object {
        /**
         * Thirteen names against eight DAO getters, so tables such as image_payload or
         * code_interpreter have no getter of their own here.
         */
        val TABLES = arrayOf(
            "bot_answers",
            "user_requests",
            "follow_up_questions",
            "chat_settings",
            "chat_details",
            "text_file",
            "web_source",
            "user_image",
            "image_payload",
            "file_payload",
            "code_interpreter",
            "operation_answers",
            "user_requests_sending_info",
        )
    }
}
