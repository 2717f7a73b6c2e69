package com.cyridex.feature_auth.di

import analytics.AuthAnalyticsAdapter
import com.cyridex.feature_auth.data.repository.impl.AuthRepositoryImpl
import com.cyridex.feature_auth.domain.impl.ClearAuthDataUseCaseImpl
import com.cyridex.feature_auth.domain.impl.GetAccessTokenViaEmailUseCaseImpl
import com.cyridex.feature_auth.domain.impl.GetProfileEmailUseCaseImpl
import com.cyridex.feature_auth.domain.impl.SaveProfileEmailUseCaseImpl
import com.cyridex.feature_auth.domain.impl.SaveWebApiJwtTokenUseCaseImpl
import com.cyridex.feature_auth.domain.impl.SignInWithAppleUseCaseImpl
import com.cyridex.feature_auth.domain.impl.SignInWithGoogleUseCaseImpl
import com.cyridex.feature_auth.domain.impl.SignOutUseCaseImpl
import com.cyridex.feature_auth.domain.impl.SignUpUseCaseImpl
import com.cyridex.feature_auth.platform.impl.AppleAuthProvider
import com.cyridex.feature_auth.platform.impl.AuthProviderFactoryImpl
import com.cyridex.feature_auth.platform.impl.GoogleAuthProvider
import com.cyridex.feature_auth.presentation.auth.AuthViewModel
import com.cyridex.feature_auth.presentation.verification.VerificationCodeViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import provider.AuthProviderFactory
import repository.AuthRepository
import usecase.ClearAuthDataUseCase
import usecase.GetAccessTokenViaEmailUseCase
import usecase.GetProfileEmailUseCase
import usecase.SaveProfileEmailUseCase
import usecase.SaveWebApiJwtTokenUseCase
import usecase.SignInWithAppleUseCase
import usecase.SignInWithGoogleUseCase
import usecase.SignOutUseCase
import usecase.SignUpUseCase

/**
 * The explicit type arguments on single<...> bind each implementation under its interface. Without
 * them Koin would register only the concrete Impl class, and any get() asking for the interface
 * would fail at runtime.
 */
@Suppress("RemoveExplicitTypeArguments")
val featureAuthModule =
    module {
        // allows Koin to inject dependencies into the ViewModel (we need to specify all dependencies in constructor )
        viewModel {
            AuthViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }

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
            SaveProfileEmailUseCaseImpl(get())
        }

        // Singletons here are created lazily on first request. Their order in this block does not
        // affect resolution, so definitions may reference ones declared further down.
        single<SaveWebApiJwtTokenUseCase> {
            SaveWebApiJwtTokenUseCaseImpl(get())
        }

        single<GetProfileEmailUseCase> {
            GetProfileEmailUseCaseImpl(get())
        }

        // data access layer
        single<AuthRepository> {
            AuthRepositoryImpl(coreNetworkApi = get())
        }

        single<SignUpUseCase> {
            SignUpUseCaseImpl(authRepository = get())
        }

        // This shares the same SaveProfileEmailUseCase and SaveWebApiJwtTokenUseCase instances as
        // the Google and Apple sign-in use cases.
        single<GetAccessTokenViaEmailUseCase> {
            GetAccessTokenViaEmailUseCaseImpl(
                authRepository = get(),
                saveProfileEmailUseCase = get(),
                saveWebApiJwtTokenUseCase = get(),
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
            )
        }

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

        single<AuthAnalyticsAdapter> {
            AuthAnalyticsAdapter(
                analytics = get(),
            )
        }

        // Registered under the concrete class, not an interface. AuthProviderFactoryImpl therefore
        // receives exactly this instance through get().
        single {
            AppleAuthProvider(
                ioDispatcher = Dispatchers.IO,
                context = get(),
                appleAuthApi = get(),
            )
        }

        single {
            GoogleAuthProvider(
                activityProvider = get(),
                context = get(),
            )
        }

        // This factory holds the single Apple and Google provider instances defined above. Both
        // sign-in use cases therefore share the same provider objects.
        single<AuthProviderFactory> {
            AuthProviderFactoryImpl(
                appleAuthProvider = get(),
                googleAuthProvider = get(),
            )
        }
    }
