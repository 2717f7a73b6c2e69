package unnamed

import com.cyridex.lib_api_core.client.LLM

/** The models' configuration: the model a new chat starts with. */
class GetModelsConfigUseCase {
    data class ModelsConfig(val defaultModel: LLM)

    operator fun invoke(): ModelsConfig = ModelsConfig(LLM.getDefault())
}
