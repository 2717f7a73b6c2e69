package unnamed

internal suspend fun AsyncTaskArgHandler(
    wheel: Float,
    adapter: Float,
    element: LoadRequest,
    argument: ReleaseSpec
) {

    // Animate while the two values differ
    if (wheel != adapter) {
        element.animateTo(
            wheel,
            element.state.value
        )
    }

    // Once they match, release with the given spec
    if (wheel == adapter) {
        element.release(argument)
    }
}
