/*
 * Wraps a WebApiService behind the ApiClient interface for auth, image generation, reports, file
 * uploads and user settings. Each override builds a request, calls the service, maps success to
 * the value callers need, and converts failures with toWebApiError. All but checkIntegrity also
 * log failures through reportError under a fixed endpoint label. getModelsConfiguration first
 * reads a models variant from remote config and may suspend while it waits for config to load.
 */
package unnamed

import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_api_web.error.WebApiError
import com.cyridex.lib_api_web.network.model.request.AccessLinkRequest
import com.cyridex.lib_api_web.network.model.request.IntegrityRequest
import com.cyridex.lib_api_web.network.model.request.SignInWithAppleRequest
import com.cyridex.lib_api_web.network.model.request.SignInWithGoogleRequest
import com.cyridex.lib_api_web.network.model.request.SignUpRequest
import com.cyridex.lib_api_web.network.model.request.UpdateCreativeLabMetadataRequest
import com.cyridex.lib_api_web.network.model.request.UserSettingsRequest
import com.cyridex.lib_api_web.network.model.request.VerifyCodeRequest
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Precondition: configStore must be a ChatRemoteConfig and errorReporter a DefaultErrorSink,
 * because both are cast to those types when used and any other implementation throws
 * ClassCastException at that point.
 */
class WebApiRepository(
    private val api: WebApiService,
    private val errorReporter: ErrorSink,
    private val configStore: ConfigSource
) : ApiClient {

    /**
     * Returns the configured variant straight away when it is non-empty. Otherwise it waits up to
     * 7000 ms on configValue and reads again, so an empty value after the wait becomes null.
     */
    private suspend fun getModelsVariant(): String? {
        val value = (configStore as ChatRemoteConfig).getString(ConfigKey.MODELS_VARIANT)
        if (value.isNotEmpty()) return value
        // Remote config may not be loaded yet: wait for it, then read the variant once more
        (configStore as ChatRemoteConfig).configValue.waitFor(timeoutMs = 7000)
        // The cast on the line above lets configStore, a private val, be smart-cast here without
        // casting again.
        val valueAfterWait = configStore.getString(ConfigKey.MODELS_VARIANT)
        return valueAfterWait.takeIf { it.isNotEmpty() }
    }

    /**
     * httpCode is set only for WebApiError.CommonWebApiError and is null for any other throwable.
     * An exception without a message is logged under its fully qualified class name, such as
     * java.io.IOException.
     */
    private fun reportError(endpoint: String, t: Throwable) {
        val httpCode = (t as? WebApiError.CommonWebApiError)?.httpCode
        val errorMessage = t.message ?: t::class.java.name
        (errorReporter as DefaultErrorSink).log(endpoint, errorMessage, httpCode)
    }

    /**
     * Success passes through untouched and is never logged. onFailure runs after the conversion,
     * so the logged throwable is the converted one when toWebApiError produced one, else the
     * original.
     */
    override suspend fun signUp(email: String, password: String): Result<Unit> {
        val request = SignUpRequest(email = email, password = password)
        val result = api.signUp(request)
        // Failures are replaced by their WebApiError form when one can be derived
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/auth/sign-up", it) }
    }

    override suspend fun verifyCode(email: String, code: String): Result<String> {
        val request = VerifyCodeRequest(email = email, verificationCode = code)
        // mapCatching turns an exception thrown while reading accessToken into a failed Result,
        // which then goes through the same conversion and logging as a network failure.
        val result = api.verifyCode(request).mapCatching { it.accessToken }
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/auth/access", it) }
    }

    override suspend fun exchangeAccessLink(link: String): Result<String> {
        val request = AccessLinkRequest(link = link)
        // The returned string is only the accessToken of the response. The rest of the response is
        // dropped.
        val result = api.exchangeAccessLink(request).mapCatching { it.accessToken }
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/auth/access/link", it) }
    }

    override suspend fun signInWithApple(identityToken: String, authorizationCode: String): Result<String> {
        val request = SignInWithAppleRequest(
            identityToken = identityToken,
            authorizationCode = authorizationCode
        )
        val result = api.signInWithApple(request).mapCatching { it.accessToken }
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/auth/apple", it) }
    }

    override suspend fun signInWithGoogle(idToken: String, authCode: String): Result<String> {
        val request = SignInWithGoogleRequest(idToken = idToken, authCode = authCode)
        val result = api.signInWithGoogle(request).mapCatching { it.accessToken }
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/auth/google", it) }
    }

    override suspend fun signOut(): Result<Unit> {
        val result = api.signOut()
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/auth/sign-out", it) }
    }

    /**
     * Endpoint labels are fixed strings used only for logging. Placeholders such as {id} are never
     * filled in.
     */
    override suspend fun getGenerationLimits(deviceId: String): Result<GenerationLimitsResponseModel> {
        val result = api.getGenerationLimits(deviceId = deviceId)
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/images/generations/limits", it) }
    }

    override suspend fun getGeneration(generationId: String): Result<GenerationResponseModel> {
        val result = api.getGeneration(generationId)
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/images/generations/{id}", it) }
    }

    override suspend fun getModelsConfiguration(deviceId: String): Result<ModelsConfigurationResponseModel> {
        // The variant is resolved before the request, so this call can suspend for up to 7 seconds
        // when remote config is not yet loaded. A null variant is passed on as null.
        val variant = getModelsVariant()
        val result = api.getModelsConfiguration(
            deviceId = deviceId,
            variant = variant
        )
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/configurations/models", it) }
    }

    override suspend fun checkIntegrity(token: String): Result<Pair<String, String>> {
        val request = IntegrityRequest(token = token)
        // This is the only method without onFailure, so its failures are converted but never
        // logged. On success it yields the status and reason pair.
        val result = api.checkIntegrity(request).mapCatching { it.status to it.reason }
        return result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result
    }

    override suspend fun createGeneration(
        width: Int,
        height: Int,
        prompt: String,
        model: String,
        visibility: String
    ): Result<MessageResponseModel> {
        val result = api.createGeneration(
            width = width,
            height = height,
            prompt = prompt,
            model = model,
            visibility = visibility
        )
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/images/generations", it) }
    }

    override suspend fun reportGeneration(
        reportedItemId: String,
        reason: String
    ): Result<Pair<String?, String?>> {
        // Every multipart field is sent as text/plain. The type field is always "generation".
        val itemIdPart = reportedItemId.toRequestBody("text/plain".toMediaType())
        val typePart = "generation".toRequestBody("text/plain".toMediaType())
        val reasonPart = reason.toRequestBody("text/plain".toMediaType())
        // No single file and an empty file list are sent, so this report carries no attachments.
        val filePart: MultipartBody.Part? = null
        val filesPart = emptyList<MultipartBody.Part>()
        val result = api.report(
            itemId = itemIdPart,
            type = typePart,
            reason = reasonPart,
            file = filePart,
            filesPart = filesPart
        ).mapCatching { it.id to it.reportTypeValue }
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/reports", it) }
    }

    override suspend fun reportGenerationWithFiles(
        reportedItemId: String,
        reason: String,
        files: List<File>
    ): Result<Pair<String?, String?>> {
        val itemIdPart = reportedItemId.toRequestBody("text/plain".toMediaType())
        val reasonPart = reason.toRequestBody("text/plain".toMediaType())
        val filesPart = files.mapIndexed { index, file ->
            val mediaType = "image/*".toMediaType()
            val name = "reported_file_$index"
            // readBytes loads the whole file into memory before the call. An IOException here
            // propagates to the caller instead of becoming a failed Result, because it happens
            // outside the service call.
            val body = file.readBytes().toRequestBody(mediaType)
            MultipartBody.Part.createFormData("files", name, body)
        }
        // Unlike reportGeneration, no type field is sent, and the service's reportWithFiles method
        // is used instead of report.
        val result = api.reportWithFiles(
            itemId = itemIdPart,
            reason = reasonPart,
            filesPart = filesPart
        ).mapCatching { it.id to it.reportTypeValue }
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/reports", it) }
    }

    override suspend fun getGenerationResult(generationId: String): Result<MessageResponseModel> {
        // This uses the same log label as getGeneration, so failures from the two methods cannot
        // be told apart in the log.
        val result = api.fetchGenerationResult(generationId)
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/images/generations/{id}", it) }
    }

    override suspend fun fetchUrlContent(url: String): Result<Pair<String, String>> {
        // The result pairs the fetched page's title (first) with its content (second).
        val result = api.fetchUrlContent(url).mapCatching { it.title to it.content }
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/urls", it) }
    }

    override suspend fun stopGeneration(generationId: String): Result<Unit> {
        val result = api.stopGeneration(generationId)
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/images/generations/{id}/stop", it) }
    }

    override suspend fun uploadFile(file: File): Result<Unit> {
        val mimeType = when (file.extension.lowercase()) {
            "png" -> "image/png"
            "jpeg", "jpg" -> "image/jpeg"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            else -> "image/*"
        }
        val mediaType = mimeType.toMediaType()
        // The whole file is read into memory. An IOException thrown here escapes the Result, as in
        // reportGenerationWithFiles.
        val body = file.readBytes().toRequestBody(mediaType)
        // The form field is always "file", and the server receives the local file name unchanged.
        val filePart = MultipartBody.Part.createFormData(
            name = "file",
            filename = file.name,
            body = body
        )

        val result = api.uploadFile(filePart)
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/files", it) }
    }

    override suspend fun updateGenerationMetadata(
        generationId: String,
        creativeLabMetadata: String
    ): Result<Unit> {
        val request = UpdateCreativeLabMetadataRequest(creativeLabMetadata)
        // map discards the response body so callers get Result<Unit>.
        val result = api.updateGenerationMetadata(generationId, request).map { }
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/images/generations/{id}/metadata", it) }
    }

    override suspend fun updateUserSettings(
        id: String,
        shareMetrics: Boolean,
        region: String
    ): Result<Unit> {
        // The id argument is sent as languageCode and shareMetrics as disableDw, passed through
        // unchanged.
        val result = api.updateUserSettings(
            request = UserSettingsRequest(
                languageCode = id,
                disableDw = shareMetrics,
                region = region
            )
        )
        return (result.takeIf { it.isFailure }?.exceptionOrNull()?.let { toWebApiError(it) }
            ?.let { Result.failure(it) } ?: result)
            .onFailure { reportError("v1/users/settings", it) }
    }
}
