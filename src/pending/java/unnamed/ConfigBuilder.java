/*
 * Collects the parts of a PurchaseOwner, either from just an application context or by copying an
 * existing PurchaseOwner.Builder, then assembles them in build(). build() makes fresh
 * PurchaseRequest.Settings that keep every field of config except the extras, which come from
 * headersBuilder. It replaces each null provider, options or state with a default and hands
 * everything to a new PurchaseOwner.Builder. Each build() call creates new default providers and a
 * new ToolRegistry wherever the fields are null.
 */
package unnamed;

import android.content.Context;

public final class ConfigBuilder {
    public final Context appContext;
    public final PurchaseRequest.Settings config;
    public final ViewModelLazy firstProvider;
    public final RequestExtras.Builder headersBuilder;
    public final ConfigOptions options;
    public ViewModelLazy secondProvider;
    public ToolRegistry state;
    public final ViewModelLazy thirdProvider;

    public ConfigBuilder(Context appContext) {
        // Keeps the application context, not the passed one, so the builder does not hold on to a
        // shorter-lived context such as an Activity.
        this.appContext = appContext.getApplicationContext();
        this.config = PurchaseRequest.Settings.DEFAULT;
        this.firstProvider = null;
        this.secondProvider = null;
        this.thirdProvider = null;
        this.options = null;
        this.state = null;
        // Starts with empty extras; the copying constructor seeds them from the source settings
        // instead.
        this.headersBuilder = new RequestExtras.Builder();
    }

    public ConfigBuilder(PurchaseOwner.Builder builder) {
        this.appContext = builder.appContext;
        this.config = builder.options;
        this.firstProvider = builder.firstProvider;
        this.secondProvider = builder.secondProvider;
        this.thirdProvider = builder.thirdProvider;
        this.options = builder.state;
        this.state = builder.gallery;
        RequestExtras requestExtras = this.config.extras;
        // Throws NullPointerException here if the source settings have no extras.
        requestExtras.getClass();
        this.headersBuilder = new RequestExtras.Builder(requestExtras);
    }

    public final PurchaseOwner build() {
        // Copies each settings field unchanged except the last one, which is rebuilt from
        // headersBuilder so that header changes made on this builder take effect.
        PurchaseRequest.Settings newConfig = new PurchaseRequest.Settings(this.config.fileSystem, this.config.interceptorContext, this.config.fetcherContext, this.config.decoderContext, this.config.memoryCachePolicy, this.config.diskCachePolicy, this.config.networkCachePolicy, this.config.placeholderFactory, this.config.errorFactory, this.config.fallbackFactory, this.config.sizeResolver, this.config.scale, this.config.precision, this.headersBuilder.build());
        ViewModelLazy orEmpty = this.firstProvider == null ? LazyModeFactory.createLazy(new DefaultLocalProvider(12)) : this.firstProvider;
        // The default for secondProvider is given this builder itself.
        ViewModelLazy orNoop = this.secondProvider == null ? LazyModeFactory.createLazy(new SwitchCallable(this, 7)) : this.secondProvider;
        ViewModelLazy orThrow = this.thirdProvider == null ? LazyModeFactory.createLazy(new DefaultLocalProvider(13)) : this.thirdProvider;
        ConfigOptions options = this.options == null ? ConfigOptions.DEFAULT : this.options;
        ToolRegistry state = this.state == null ? new ToolRegistry() : this.state;
        PurchaseOwner.Builder builder = new PurchaseOwner.Builder(this.appContext, newConfig, orEmpty, orNoop, orThrow, options, state, null);
        return new PurchaseOwner(builder);
    }
}
