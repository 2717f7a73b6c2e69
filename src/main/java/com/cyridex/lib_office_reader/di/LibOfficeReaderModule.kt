/*
 * Koin module binding DocParser to a single, lazily created DocParserImpl.
 */
package com.cyridex.lib_office_reader.di

import office.DocParser
import docparserimpl.DocParserImpl
import org.koin.dsl.module

val libOfficeReaderModule = module {
    single<DocParser> { DocParserImpl() }
}
