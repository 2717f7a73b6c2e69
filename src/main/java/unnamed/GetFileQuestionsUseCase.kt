package unnamed

import com.cyridex.lib_prompts.model.Prompt

/** The prepared questions offered under a file chat's file; this version's config holds none. */
class GetFileQuestionsUseCase {
    operator fun invoke(): List<Prompt> = emptyList()
}
