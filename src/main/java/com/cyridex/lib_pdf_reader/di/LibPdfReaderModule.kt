/*
 * Registers a Koin module that supplies one shared DocMetadataRepository, built by
 * DocMetadataRepositoryImpl from the Android context.
 */
package com.cyridex.lib_pdf_reader.di

import pdf.DocMetadataRepository
import repositoryimpl.DocMetadataRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val libPdfReaderModule: Module =
    module {
        single<DocMetadataRepository> { DocMetadataRepositoryImpl(androidContext()) }
    }
