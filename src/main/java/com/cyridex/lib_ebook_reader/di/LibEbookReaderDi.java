/*
 * Exposes the Koin module from getLibEbookReaderModule() as a static constant, read at class load.
 */
package com.cyridex.lib_ebook_reader.di;

import org.koin.core.module.Module;

public abstract class LibEbookReaderDi {

	public static final Module libEbookReaderModule = LibEbookReaderModuleKt.getLibEbookReaderModule();
}
