package com.cyridex.feature_html_webview.di;

import app.util.ModuleFactory;

import di.DiModule;

/**
 * DI module for the HTML web view feature.
 */

public abstract class HtmlWebViewDiModule {

    /**
     * Created once when the class initializes; every reader of this field shares the same module.
     */
    public static final DiModule featureHtmlWebViewModule = ModuleFactory.create(
            HtmlWebViewModuleKt$featureHtmlWebViewModule$1.INSTANCE
    );
}
