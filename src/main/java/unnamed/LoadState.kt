/*
 * Three load states with no data; being sealed, they let when checks be exhaustive.
 */
package unnamed

public sealed class LoadState {
    public data object Success : LoadState()

    public data object Loading : LoadState()

    public data object Error : LoadState()
}
