/*
 * Fetches a bot answer for a user prompt and pairs it with the reclamation type's code. Exceptions
 * thrown while fetching become a failure mapped by the API client.
 */
package unnamed

import com.cyridex.lib_api_core.client.Message

/** Retrieves bot response from the chat repository. */
class BotAnswerFetcher(
    private val client: ApiClient,
    private val botService: ChatRepository
) : AnswerFetcherContract {

    override suspend operator fun invoke(userPrompt: String,
                                         context: ReclamationType): Result<BotAnswerData> {
        val listKey = context.typeCode
        // Without a type code, no request is made and the failure returns directly.
        if (listKey == null) {
            return Result.failure(Exception("No type code"))
        }

        return runCatching {
            val botResponse: Message.BotAnswer = botService.getBotAnswer(userPrompt)
            BotAnswerData(listKey, botResponse, userPrompt)
        }
            .toMappedResult { client.mapError(it) }
    }
}
