/*
 * Binds DocCache in Koin to one EbookReaderImpl, built with the container's Context.
 */
package com.cyridex.lib_ebook_reader.di

import android.content.Context
import com.cyridex.lib_ebook_reader.reader.impl.EbookReaderImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import ebook.DocCache

val libEbookReaderModule: Module = module {
    // Single instance across the app session
    single<DocCache> {
        // Koin builds this on first request, and resolution fails if no Context is defined.
        EbookReaderImpl(
            appContext = get<Context>(),
        )
    }
}
