/*
 * Builds the Koin module that wires the authentication feature: two view models, shared sign-in
 * state and event singletons, and use cases bound to their interfaces. Sign-in use cases combine
 * the repository, the email and token saving use cases, and a provider factory that maps each
 * AuthProviderType to a Google or Apple provider. Koin creates each definition lazily on first
 * request, so declaration order here does not matter. Any get() whose type no loaded module
 * declares throws when that definition is first built.
 */
package com.cyridex.feature_auth.di

import analytics.AuthAnalyticsAdapter
import auth.ClearAuthDataUseCase as ClearAuthDataUseCaseImpl
import auth.SaveProfileEmailUseCase as SaveProfileEmailUseCaseImpl
import auth.SaveWebApiJwtTokenUseCase as SaveWebApiJwtTokenUseCaseImpl
import com.cyridex.feature_auth.data.repository.impl.AuthRepositoryImpl
import com.cyridex.feature_auth.domain.impl.GetAccessTokenViaEmailUseCaseImpl
import com.cyridex.feature_auth.domain.impl.SignInWithAppleUseCaseImpl
import com.cyridex.feature_auth.domain.impl.SignInWithGoogleUseCaseImpl
import com.cyridex.feature_auth.platform.AuthProviderType
import com.cyridex.feature_auth.platform.impl.AppleAuthProvider
import com.cyridex.feature_auth.platform.impl.GoogleAuthProvider
import kotlinx.coroutines.Dispatchers
import com.cyridex.feature_auth.domain.impl.SignOutUseCaseImpl
import com.cyridex.feature_auth.domain.impl.SignUpUseCaseImpl
import analytics3.AnalyticsTracker
import com.cyridex.feature_auth.presentation.auth.AuthViewModel
import com.cyridex.feature_auth.presentation.verification.VerificationCodeViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import provider.AuthProviderFactory
import repository.AuthRepository
import usecase.ClearAuthDataUseCase
import usecase.GetAccessTokenViaEmailUseCase
import usecase.SaveProfileEmailUseCase
import usecase.SaveWebApiJwtTokenUseCase
import usecase.SignInWithAppleUseCase
import usecase.SignInWithGoogleUseCase
import usecase.SignOutUseCase
import usecase.SignUpUseCase
import unnamed.AuthStateProvider
import unnamed.DeleteAccountUseCase
import unnamed.NavigationEvents
import unnamed.RequestCodeUseCase
import unnamed.SessionEvents

/**
 * The explicit type arguments on single<...> are needed: they register each Impl under its
 * interface, and without them get<Interface>() would find no definition.
 */
@Suppress("RemoveExplicitTypeArguments")
val featureAuthModule =
    module {
        // allows Koin to inject dependencies into the ViewModel (we need to specify all dependencies in constructor )

        // The sign-in screen.
        viewModel {
            // Each get() is resolved from the constructor parameter's type, so the thirteen
            // arguments line up by position. AnalyticsTracker is built here for each new view
            // model instead of being taken from the container.
            AuthViewModel(get(), get(), get(), get(), get(), get(), get(), AnalyticsTracker(get()), get(), get(), get(), get(), get())
        }

        // The app's sign-in state and its changes.
        single { AuthStateProvider(get()) }
        // One instance per container, so every class that injects it shares the same object.
        single { SessionEvents() }
        single { NavigationEvents() }
        single { RequestCodeUseCase(get()) }
        single { DeleteAccountUseCase(get(), get(), get()) }

        // viewModel gives each ViewModelStoreOwner its own instance, unlike the single
        // definitions.
        viewModel {
            VerificationCodeViewModel(
                get(),
                get(),
                get(),
                get(),
            )
        }

        // init usecases
        single<SaveProfileEmailUseCase> {
            // Bound to the usecase interface although the class comes from the auth package under
            // an alias.
            SaveProfileEmailUseCaseImpl(get())
        }

        single<SaveWebApiJwtTokenUseCase> {
            SaveWebApiJwtTokenUseCaseImpl(get(), get())
        }


        // data access layer
        single<AuthRepository> {
            // Any web API client the container resolves is the only dependency.
            AuthRepositoryImpl(webApiClient = get())
        }

        single<SignUpUseCase> {
            SignUpUseCaseImpl(authRepository = get())
        }

        single<GetAccessTokenViaEmailUseCase> {
            GetAccessTokenViaEmailUseCaseImpl(
                authRepository = get(),
                saveProfileEmailUseCase = get(),
                saveWebApiJwtTokenUseCase = get(),
            )
        }

        // Both providers are built together when the factory is first requested. They are not
        // registered on their own, so they can only be reached through this map. The Apple
        // provider gets Dispatchers.IO directly, not from the container.
        single {
            AuthProviderFactory(
                mapOf(
                    AuthProviderType.GOOGLE to GoogleAuthProvider(webApiEnvProvider = get(), activityProvider = get()),
                    AuthProviderType.APPLE to AppleAuthProvider(Dispatchers.IO, activityProvider = get(), keyValueStorage = get()),
                ),
            )
        }

        // This and the Apple use case below receive the same singleton repository, save use cases
        // and factory.
        single<SignInWithGoogleUseCase> {
            SignInWithGoogleUseCaseImpl(
                authRepository = get(),
                saveProfileEmailUseCase = get(),
                saveWebApiJwtTokenUseCase = get(),
                authProviderFactory = get(),
            )
        }

        single<SignInWithAppleUseCase> {
            SignInWithAppleUseCaseImpl(
                authRepository = get(),
                saveProfileEmailUseCase = get(),
                saveWebApiJwtTokenUseCase = get(),
                authProviderFactory = get(),
            )
        }

        single<SignOutUseCase> {
            SignOutUseCaseImpl(
                get(),
                get(),
                get(),
            )
        }

        single<ClearAuthDataUseCase> {
            ClearAuthDataUseCaseImpl(
                get(),
                get(),
            )
        }

        // Registered under its own class, so callers must request AuthAnalyticsAdapter itself.
        single<AuthAnalyticsAdapter> {
            AuthAnalyticsAdapter(
                analytics = get(),
            )
        }
    }
