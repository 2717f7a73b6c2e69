package com.cyridex.lib_pdf_reader.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibPdfReaderDi {

	public static final DiModule libPdfReaderModule = ModuleFactory.create(LibPdfReaderModuleKt$libPdfReaderModule$1.INSTANCE);
}
