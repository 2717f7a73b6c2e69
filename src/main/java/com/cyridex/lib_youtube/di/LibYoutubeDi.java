package com.cyridex.lib_youtube.di;

import org.koin.core.module.Module;

/**
 * Holds this library's dependency module as one shared static instance.
 */
public abstract class LibYoutubeDi {

	public static final Module libYoutubeModule = LibYoutubeModuleKt.getLibYoutubeModule();
}
