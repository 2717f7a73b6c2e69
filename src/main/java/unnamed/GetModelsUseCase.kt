package unnamed

/** The models that a chat offers. */
class GetModelsUseCase
