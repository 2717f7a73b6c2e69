package usecase

/** Registers the email, which sends it a verification code. */
interface SignUpUseCase {
    suspend operator fun invoke(email: String): Result<Unit>
}

/** Trades the email and its verification code for the access token, which is then stored. */
interface GetAccessTokenViaEmailUseCase {
    suspend operator fun invoke(email: String, password: String): Result<String>
}

interface SaveWebApiJwtTokenUseCase {
    operator fun invoke(jwt: String)
}

interface SaveProfileEmailUseCase {
    operator fun invoke(email: String)
}

interface ClearAuthDataUseCase {
    operator fun invoke()
}

interface SignInWithGoogleUseCase {
    suspend operator fun invoke(): Result<Unit>
}

interface SignInWithAppleUseCase {
    suspend operator fun invoke(): Result<Unit>
}

interface SignOutUseCase {
    suspend operator fun invoke(): Result<Unit>
}
