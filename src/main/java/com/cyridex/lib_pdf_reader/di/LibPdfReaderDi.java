/*
 * Exposes the Koin module from getLibPdfReaderModule() as a static constant, read at class load.
 */
package com.cyridex.lib_pdf_reader.di;

import org.koin.core.module.Module;

public abstract class LibPdfReaderDi {

	public static final Module libPdfReaderModule = LibPdfReaderModuleKt.getLibPdfReaderModule();
}
