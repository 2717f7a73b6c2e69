/*
 * Registers one Koin singleton each for the Room database, the DAOs it provides and three
 * repositories built on those DAOs. Koin builds each singleton on first request, so the chat
 * repository pulls in the text and image file repositories then, whatever their order in this
 * module. The database needs androidContext(), so this module only works in a Koin setup started
 * with an Android context.
 */
package com.cyridex.lib_database.di

import app.chat.dao.BotAnswerDao
import app.chat.dao.ChatDetailsDao
import app.chat.dao.ChatSettingsDao
import app.chat.dao.FollowUpQuestionDao
import app.chat.dao.TextFileDao
import app.chat.dao.UserImageDao
import app.chat.dao.UserRequestDao
import app.chat.dao.WebSourceDao
import bitmap.BitmapProcessor
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_database.repository.ImageFilesRepository
import com.cyridex.lib_database.repository.impl.ImageFilesRepositoryImpl
import com.cyridex.lib_database.repository.TextFilesRepository
import android.content.Context
import androidx.room.Room
import com.cyridex.lib_database.db.Database
import com.cyridex.lib_database.repository.impl.ChatDataRepositoryImpl
import com.cyridex.lib_database.repository.impl.TextFilesRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val libDatabaseModule =
    module {
        single<Database> {
            // The name "chat-database" is the file on disk, so renaming it leaves existing data
            // behind.
            Room
                .databaseBuilder(
                    androidContext(),
                    Database::class.java,
                    "chat-database",
                ).build()
        }
        // Every DAO comes from the one shared Database singleton, so all repositories work against
        // the same database instance.
        single<BotAnswerDao> { get<Database>().getBotAnswersDao() }
        single<UserRequestDao> { get<Database>().getUserRequestsDao() }
        single<FollowUpQuestionDao> { get<Database>().getFollowUpQuestionsDao() }
        single<ChatDetailsDao> { get<Database>().getChatDetailsDao() }
        single<ChatSettingsDao> { get<Database>().getChatSettingsDao() }
        single<TextFileDao> { get<Database>().getTextFileDao() }
        single<UserImageDao> { get<Database>().getUserImageDao() }
        single<WebSourceDao> { get<Database>().getWebSourceDao() }

        single<ChatDataRepository> {
            // Each get() is resolved by the parameter type declared in ChatDataRepositoryImpl; a
            // parameter type with no matching single here makes Koin fail when this repository is
            // first requested.
            ChatDataRepositoryImpl(
                resources = get<Context>().resources,
                botAnswerDao = get(),
                userRequestDao = get(),
                followUpQuestionsDao = get(),
                chatSettingsDao = get(),
                chatDetailsDao = get(),
                fileDao = get(),
                webSourceDao = get(),
                textFilesRepository = get(),
                imageFilesRepository = get(),
            )
        }

        single<TextFilesRepository> {
            TextFilesRepositoryImpl(
                context = get(),
                textFileDao = get(),
                webSourceDao = get(),
            )
        }

        single<ImageFilesRepository> {
            // BitmapProcessor is built directly rather than through Koin, so only this repository
            // holds it.
            ImageFilesRepositoryImpl(
                context = get(),
                bitmapProcessor = BitmapProcessor(),
                userImageDao = get(),
            )
        }
    }
