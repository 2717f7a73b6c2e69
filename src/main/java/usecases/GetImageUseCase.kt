/*
 * Fetches a visualization answer by image id, wrapped in a Result.
 */
package usecases

import com.cyridex.lib_open_ai.client.Message

interface GetImageUseCase {
    suspend operator fun invoke(imageId: String): Result<Message.BotAnswer.Visualization>
}
