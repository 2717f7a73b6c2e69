/*
 * Looks up a key through the wrapped WalletConnectManagerApi, returning its Result.
 */
package unnamed

class ValueLoader(
    private val loader: WalletConnectManagerApi
){

    suspend fun loadValue(key: String,): Result<Any?> {
        return loader.fetch(key)
    }


}
