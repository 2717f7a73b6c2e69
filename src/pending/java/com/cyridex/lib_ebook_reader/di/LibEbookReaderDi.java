package com.cyridex.lib_ebook_reader.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibEbookReaderDi {

	public static final DiModule libEbookReaderModule = ModuleFactory.create(LibEbookReaderModuleKt$libEbookReaderModule$1.INSTANCE);
}
