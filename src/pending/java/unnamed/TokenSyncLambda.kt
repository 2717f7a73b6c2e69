/*
 * Forwards the three strings to the view model's navigator for submitGeneration.
 */
package unnamed

suspend fun tokenSyncLambda(viewModel: CreativeLabDetailViewModel, first: String, second: String, third: String) {
    viewModel.navigator.submitGeneration(first, second, third)
}
