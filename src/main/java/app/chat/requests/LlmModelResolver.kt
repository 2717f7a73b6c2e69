package app.chat.requests

import com.cyridex.lib_open_ai.client.LLM

object LlmModelResolver {
    fun findModelByName(modelName: String): LLM? {
        // Handle commonly used model names
        when (modelName.lowercase()) {
            "claude-3-5-sonnet", "claude-sonnet" -> return LLM.CLAUDE_SONNET
        }

        // Otherwise find the model with exactly this name
        return LLM.entries.find { llm ->
            llm.modelName == modelName
        }
    }
}
