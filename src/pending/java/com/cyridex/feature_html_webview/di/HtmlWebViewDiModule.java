package com.cyridex.feature_html_webview.di;


import org.koin.core.module.Module;

/**
 * DI module for the HTML web view feature.
 */

public abstract class HtmlWebViewDiModule {

    /**
     * Created once when the class initializes; every reader of this field shares the same module.
     */
    public static final Module featureHtmlWebViewModule = HtmlWebViewModuleKt.getFeatureHtmlWebViewModule();
}
