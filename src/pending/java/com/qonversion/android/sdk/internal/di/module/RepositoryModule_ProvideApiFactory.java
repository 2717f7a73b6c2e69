/*
 * Supplies an Api on demand: get pulls a Retrofit from the wrapped provider and passes it to the
 * module's provideApi, and the result goes through Preconditions.checkNotNull before being
 * returned.
 */
package com.qonversion.android.sdk.internal.di.module;

import com.qonversion.android.sdk.internal.api.Api;

import retrofit2.Retrofit;

import unnamed.Preconditions;
import unnamed.Provider;

public final class RepositoryModule_ProvideApiFactory implements Provider {
    private final RepositoryModule module;
    private final Provider retrofitProvider;

    public RepositoryModule_ProvideApiFactory(RepositoryModule module, Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RepositoryModule_ProvideApiFactory create(RepositoryModule module, Provider retrofitProvider) {
        return new RepositoryModule_ProvideApiFactory(module, retrofitProvider);
    }

    /**
     * Needs no factory instance; get delegates here with its own module and provider.
     */
    public static Api provideApi(RepositoryModule module, Retrofit retrofit) {
        Api api = module.provideApi(retrofit);
        Preconditions.checkNotNull(api);
        return api;
    }

    @Override
    public Api get() {
        // The raw Provider returns Object, so this cast relies on retrofitProvider yielding a
        // Retrofit; each call repeats both lookups.
        return provideApi(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
