/*
 * Exposes the Koin module from getLibOfficeReaderModule() as a static constant, read at class
 * load.
 */
package com.cyridex.lib_office_reader.di;

import org.koin.core.module.Module;

public abstract class LibOfficeReaderDi {

	public static final Module libOfficeReaderModule = LibOfficeReaderModuleKt.getLibOfficeReaderModule();
}
