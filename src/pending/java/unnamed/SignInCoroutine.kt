/*
 * Signs in through authService, which must be an AuthServiceImpl, and passes code as the device
 * ID.
 */
package unnamed

public suspend fun ResultViewModel.signIn(code: String?, signInRequest: AuthRequest) {
    (authService as AuthServiceImpl).signIn(
        appLanguage = analyticsWrapper.uiLanguageRaw,
        deviceId = code,
        sendEmailRequest = signInRequest
    )
}
