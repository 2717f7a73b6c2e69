package com.cyridex.lib_database.db

import unnamed.ApiServiceHolder
import unnamed.EventDispatcher
import unnamed.FileStoreHolder
import unnamed.FilePayloadDaoContract
import unnamed.MessageStoreHolder
import unnamed.MetadataHolder
import unnamed.OperationStoreHolder
import unnamed.SessionStoreHolder
import unnamed.TaskQueueHolder
import unnamed.DatabaseHolder
import unnamed.ChatDatabase
import unnamed.ImagePayloadDao
import unnamed.DailyUsageHolder
import unnamed.WebSourceHolder
import unnamed.VideoPosterHolder

/**
 * Each getter hands out the DAO for one area of the schema. Database_Impl builds each DAO on first
 * use and then returns that same instance on every later call.
 */
public abstract class Database : EventDispatcher() {
    public abstract fun getBotAnswersDao(): DatabaseHolder
    public abstract fun getUserRequestsDao(): SessionStoreHolder
    public abstract fun getFollowUpQuestionsDao(): TaskQueueHolder
    public abstract fun getChatDetailsDao(): MetadataHolder
    public abstract fun getUserRequestsSendingInfoDao(): ChatDatabase
    public abstract fun getTextFileDao(): ApiServiceHolder
    public abstract fun getUserImageDao(): FilePayloadDaoContract
    public abstract fun getImagePayloadDao(): ImagePayloadDao
    public abstract fun getFilePayloadDao(): OperationStoreHolder
    public abstract fun getOperationAnswersDao(): MessageStoreHolder
    public abstract fun getImageLabItemDao(): FileStoreHolder
    public abstract fun getWebSourceDao(): WebSourceHolder
    public abstract fun getDailyUsageDao(): DailyUsageHolder
    public abstract fun getVideoPostersDao(): VideoPosterHolder
}
