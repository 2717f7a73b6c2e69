/*
 * Declares the abstract Room database with one getter per DAO, eight in all, grouping every
 * chat-related DAO behind a single entry point. Database_Impl in this package overrides each
 * getter to hand back one lazily built instance.
 */
package com.cyridex.lib_database.db

import androidx.room.RoomDatabase
import app.chat.dao.BotAnswerDao
import app.chat.dao.ChatDetailsDao
import app.chat.dao.ChatSettingsDao
import app.chat.dao.FollowUpQuestionDao
import app.chat.dao.TextFileDao
import app.chat.dao.UserImageDao
import app.chat.dao.UserRequestDao
import app.chat.dao.WebSourceDao

/**
 * Only getters live here; table lists, tracking and opening are supplied by the concrete subclass.
 */
public abstract class Database : RoomDatabase() {
    public abstract fun getBotAnswersDao(): BotAnswerDao
    public abstract fun getUserRequestsDao(): UserRequestDao
    public abstract fun getFollowUpQuestionsDao(): FollowUpQuestionDao
    public abstract fun getChatDetailsDao(): ChatDetailsDao
    public abstract fun getChatSettingsDao(): ChatSettingsDao
    public abstract fun getTextFileDao(): TextFileDao
    public abstract fun getUserImageDao(): UserImageDao
    public abstract fun getWebSourceDao(): WebSourceDao
}
