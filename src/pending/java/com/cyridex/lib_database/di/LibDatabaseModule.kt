package com.cyridex.lib_database.di

import dao.ChatColorDao
import dao.ChatDao
import dao.ChatFileDao
import dao.ChatSettingsDao
import dao.FileDao
import dao.HistoryItemDao
import dao.ImageFileDao
import dao.PromptDao
import migration.MIGRATION_10_11
import migration.MIGRATION_11_12
import migration.MIGRATION_12_13
import migration.MIGRATION_13_14
import migration.MIGRATION_14_15
import migration.MIGRATION_1_2
import migration.MIGRATION_2_3
import migration.MIGRATION_3_4
import migration.MIGRATION_4_5
import migration.MIGRATION_5_6
import migration.MIGRATION_6_7
import migration.MIGRATION_7_8
import migration.MIGRATION_8_9
import migration.MIGRATION_9_10
import repository.ChatDataRepository
import repository.ImageFilesRepository
import repository.TextFilesRepository
import android.content.Context
import androidx.room.Room
import com.cyridex.lib_database.db.Database
import com.cyridex.lib_database.repository.impl.ChatDataRepositoryImpl
import com.cyridex.lib_database.repository.impl.ImageFilesRepositoryImpl
import com.cyridex.lib_database.repository.impl.TextFilesRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val libDatabaseModule =
    module {
        // Kept as a single so the whole app shares one Room instance and its one connection pool;
        // every DAO below is taken from this same instance.
        single<Database> {
            // Migrations must chain without gaps from 1 to 15, because Room opens an upgraded
            // database only if it finds a path from the stored version to the current one; with no
            // fallback set, a missing step makes opening fail instead of wiping data. The name
            // "chat-database" is the file on disk, so renaming it leaves existing data behind.
            Room
                .databaseBuilder(
                    androidContext(),
                    Database::class.java,
                    "chat-database",
                ).addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_6_7,
                    MIGRATION_7_8,
                    MIGRATION_8_9,
                    MIGRATION_9_10,
                    MIGRATION_10_11,
                    MIGRATION_11_12,
                    MIGRATION_12_13,
                    MIGRATION_13_14,
                    MIGRATION_14_15,
                ).build()
        }
        single<ChatDao> {
            get<Database>().chatDao()
        }
        single<HistoryItemDao> {
            get<Database>().historyItemDao()
        }
        single<ChatSettingsDao> {
            get<Database>().chatSettingsDao()
        }

        single<PromptDao> {
            get<Database>().promptDao()
        }

        single<ChatColorDao> {
            get<Database>().chatColorDao()
        }

        single<ChatFileDao> {
            get<Database>().chatFileDao()
        }
        single<FileDao> {
            get<Database>().fileDao()
        }
        single<ImageFileDao> {
            get<Database>().imageFileDao()
        }

        // Koin resolves definitions when first requested, so it can depend on the text and image
        // repositories even though they are declared further down.
        single<ChatDataRepository> {
            ChatDataRepositoryImpl(
                resources = get<Context>().resources,
                historyItemDao = get(),
                chatDao = get(),
                chatSettingsDao = get(),
                promptDao = get(),
                chatColorDao = get(),
                chatFileDao = get(),
                fileDao = get(),
                textFilesRepository = get(),
                imageFilesRepository = get(),
            )
        }

        // The context is the one registered through androidContext() when Koin starts, so it must
        // be set at startup.
        single<TextFilesRepository> {
            TextFilesRepositoryImpl(
                context = get(),
                chatFileDao = get(),
                fileDao = get(),
            )
        }

        single<ImageFilesRepository> {
            ImageFilesRepositoryImpl(
                context = get(),
                imageDao = get(),
                chatFileDao = get(),
            )
        }
    }
