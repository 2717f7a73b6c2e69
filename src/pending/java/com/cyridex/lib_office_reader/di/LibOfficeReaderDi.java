package com.cyridex.lib_office_reader.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibOfficeReaderDi {

	public static final DiModule libOfficeReaderModule = ModuleFactory.create(
			LibOfficeReaderModuleKt$libOfficeReaderModule$1.instance);
}
