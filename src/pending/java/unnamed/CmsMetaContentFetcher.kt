/*
 * Fetches CMS meta content by building a fixed CmsEnvironment, encrypting a request key with that
 * environment's public key, and then calling the API with the session id. The response is then
 * mapped into MetaContent. A key-encryption failure returns early. Any exception from the session
 * lookup, the API call or the mapping is caught and returned as a failed Result.
 */
package unnamed

import kotlin.text.StringsKt

class CmsMetaContentFetcher(
    private val api: CmsApi,
    private val appConfig: AppConfigProvider,
    private val keyEncryptor: CmsKeyEncryptor,
    private val idProvider: SessionIdProvider,
) {
    suspend fun fetchMetaContent(): Result<MetaContent> {
        val env = CmsEnvironment(
            "https://cms.example/cms-app-api/v2/",
            "YOUR_CMS_APP_NAME",
            "release",
            "\n-----BEGIN PUBLIC KEY-----\nMIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDAxPFLrqqMjDN2rTvZCdOsBgCz\nPECMD8Qjcz53UkQPNQXvgQhV//6b4R2Iax/RgXFsc2t2pTPGILzEpVsZohdfMAnb\n5C7hlKlXiXCthC0v3JQkPC82Qswqg4eZsewcAa8w9c3oZkTkkZP3Du/GVJc3seW9\nkfpSG7kiIhrpQKvkZwIDAQAB\n-----END PUBLIC KEY-----\n",
        )
        // A failed key encryption is returned as is, without calling the API.
        val encryptedKey = keyEncryptor.encryptRequestKey(env.publicKey).getOrElse { return Result.failure(it) }
        // runCatching also catches CancellationException, so a cancelled coroutine comes back as a
        // failed Result rather than propagating.
        return runCatching {
            val sessionId = idProvider.sessionId()
            val response = api.getMetaContent(
                encryptedKey = encryptedKey,
                appName = env.appName,
                apiVersion = env.buildType,
                transactionId = StringsKt.V(sessionId, sessionId),
            )
            MetaContentMapper.toMetaContent(response)
        }
    }
}
